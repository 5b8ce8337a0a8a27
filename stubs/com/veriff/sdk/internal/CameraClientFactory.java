// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CameraClientFactory (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; makes camera clients. The camera is a device: the client made here has no
// camera, so the screens take their no-camera path.
package com.veriff.sdk.internal;

import android.content.Context;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

public final class CameraClientFactory {

    private CameraClientFactory() {
    }

    public static CameraClient create(EventTracker eventSink, CameraClient.WebRtcListener webRtcListener,
                                      CameraClient.CaptureListener captureListener, SurfaceViewRenderer renderer,
                                      Context context, String webRtcUrl, String baseUrl, String sessionToken,
                                      String webRtcLogLevel, ScheduledExecutorAdapter scheduler,
                                      ScheduledExecutorAdapter streamExecutor, TaskExecutor uiExecutor,
                                      String sessionId, String sdkInvokeId) {
        return new NoCameraClient(webRtcListener, captureListener);
    }

    public static CameraClient create(EventTracker eventSink, CameraClient.WebRtcListener webRtcListener,
                                      SurfaceViewRenderer renderer, Context context, String webRtcLogLevel,
                                      ScheduledExecutorAdapter scheduler, TaskExecutor uiExecutor,
                                      String sessionId, String sdkInvokeId) {
        return new NoCameraClient(webRtcListener, null);
    }

    /** A client without a camera: nothing is available and every capture is cancelled. */
    private static final class NoCameraClient implements CameraClient {
        private final WebRtcListener webRtcListener;
        private final CaptureListener captureListener;

        NoCameraClient(WebRtcListener webRtcListener, CaptureListener captureListener) {
            this.webRtcListener = webRtcListener;
            this.captureListener = captureListener;
        }

        @Override
        public void resume() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void release() {
        }

        @Override
        public void startPreview() {
            if (webRtcListener != null) {
                webRtcListener.onPreviewFailed();
            }
        }

        @Override
        public boolean isPreviewRunning() {
            return false;
        }

        @Override
        public boolean isPreviewPending() {
            return false;
        }

        @Override
        public void capturePhoto() {
            if (captureListener != null) {
                captureListener.onCameraUnavailable();
            }
        }

        @Override
        public void captureStill(boolean backCamera, CameraVideoCapturer.CaptureCallback callback) {
            callback.onCaptureCanceled();
        }

        @Override
        public void switchCamera() {
        }

        @Override
        public void selectCamera(boolean backCamera) {
            if (captureListener != null) {
                captureListener.onCameraUnavailable();
            }
        }

        @Override
        public boolean isBackCameraSelected() {
            return false;
        }

        @Override
        public boolean isBackCameraAvailable() {
            return false;
        }

        @Override
        public boolean isFrontCameraAvailable() {
            return false;
        }
    }
}
