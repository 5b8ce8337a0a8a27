// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CaptureRequest (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; one photo to take and the camera to take it with.
package com.veriff.sdk.internal;

public class CaptureRequest {

    private final PhotoType photoType;
    private final boolean backCamera;

    public CaptureRequest(PhotoType photoType, boolean backCamera) {
        this.photoType = photoType;
        this.backCamera = backCamera;
    }

    public PhotoType getPhotoType() {
        return photoType;
    }

    /** true for the back camera. */
    public boolean getCameraTarget() {
        return backCamera;
    }
}
