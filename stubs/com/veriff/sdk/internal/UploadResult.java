// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.UploadResult (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; one uploaded photo.
package com.veriff.sdk.internal;

import java.io.File;

public class UploadResult {

    private final Request request;
    private final boolean success;

    public UploadResult(Request request, boolean success) {
        this.request = request;
        this.success = success;
    }

    public Request getRequest() {
        return request;
    }

    public boolean isSuccess() {
        return success;
    }

    /** What was uploaded: the photo's upload name and file. */
    public static class Request {
        private final String photoContext;
        private final File file;

        public Request(String photoContext, File file) {
            this.photoContext = photoContext;
            this.file = file;
        }

        public String getPhotoContext() {
            return photoContext;
        }

        public File getFile() {
            return file;
        }
    }
}
