// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CameraClient (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a camera with preview and still capture.
package com.veriff.sdk.internal;

import org.webrtc.CameraVideoCapturer;

public interface CameraClient {

    void resume();

    void pause();

    void release();

    void startPreview();

    boolean isPreviewRunning();

    boolean isPreviewPending();

    void capturePhoto();

    void captureStill(boolean backCamera, CameraVideoCapturer.CaptureCallback callback);

    void switchCamera();

    void selectCamera(boolean backCamera);

    boolean isBackCameraSelected();

    boolean isBackCameraAvailable();

    boolean isFrontCameraAvailable();

    interface WebRtcListener {
        void onFacingChanged(boolean backFacing);

        void onCameraClosed();

        void onError(int error);

        void onPreviewReady();

        void onPreviewFailed();
    }

    interface CaptureListener {
        void onCameraConnected();

        void onCameraUnavailable();

        void onCaptureRequested();
    }
}
