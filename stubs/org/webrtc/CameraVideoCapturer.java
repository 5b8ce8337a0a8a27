// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer, holding only the still-capture callback that the Veriff
// camera controller implements (CaptureCallback is not in upstream WebRTC, nor in io.github.webrtc-sdk:android).
package org.webrtc;

public interface CameraVideoCapturer {

    /** Told once how a still capture ended. */
    interface CaptureCallback {
        void onDone(byte[] bytes);

        void onCaptureCanceled();

        void onFailure(Exception exception);
    }
}
