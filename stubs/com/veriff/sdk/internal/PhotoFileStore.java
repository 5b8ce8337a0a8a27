// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.PhotoFileStore (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; writes captured photos to files.
package com.veriff.sdk.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoFileStore {

    private final File directory;

    public PhotoFileStore(File directory) {
        this.directory = directory;
    }

    /** Writes the bytes to a file named after the photo and the session; null when writing fails. */
    public File savePhoto(byte[] bytes, String name, String sdkInvokeId) {
        File dir = new File(directory, sdkInvokeId == null ? "photos" : sdkInvokeId);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
