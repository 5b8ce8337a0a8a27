// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.UploadManager (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; follows the photo uploads of a session and tells its listeners.
package com.veriff.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadManager {

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<UploadResult> failedUploads = new ArrayList<>();
    private final List<UploadResult> erroredUploads = new ArrayList<>();
    private UploadState state = UploadState.IDLE;

    public List<UploadResult> getFailedUploads() {
        return failedUploads;
    }

    public List<UploadResult> getErroredUploads() {
        return erroredUploads;
    }

    public UploadState getState() {
        return state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Records one finished upload and tells the listeners. */
    public void onUploaded(UploadResult result) {
        if (!result.isSuccess()) {
            failedUploads.add(result);
        }
        for (Listener listener : listeners) {
            listener.onFileUploaded(result);
        }
    }

    public void setState(UploadState state) {
        this.state = state;
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public interface Listener {
        void onStateChanged(UploadState uploadState);

        void onFileUploaded(UploadResult uploadedFile);
    }
}
