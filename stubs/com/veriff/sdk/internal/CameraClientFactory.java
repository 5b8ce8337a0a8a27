// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CameraClientFactory (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; makes camera clients. The camera is a device: the client made
// here drives a stand-in camera with a front and a back lens, whose preview is ready at once and whose still capture is one
// plain frame, encoded as a JPEG as the device's camera hands it over.
package com.veriff.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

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
        return new DeviceCameraClient(webRtcListener, captureListener);
    }

    public static CameraClient create(EventTracker eventSink, CameraClient.WebRtcListener webRtcListener,
                                      SurfaceViewRenderer renderer, Context context, String webRtcLogLevel,
                                      ScheduledExecutorAdapter scheduler, TaskExecutor uiExecutor,
                                      String sessionId, String sdkInvokeId) {
        return new DeviceCameraClient(webRtcListener, null);
    }

    /** A client on the stand-in camera: both lenses are there, and a still is one frame of the selected lens. */
    private static final class DeviceCameraClient implements CameraClient {
        private final WebRtcListener webRtcListener;
        private final CaptureListener captureListener;
        private Boolean backSelected;
        private boolean previewRunning;

        DeviceCameraClient(WebRtcListener webRtcListener, CaptureListener captureListener) {
            this.webRtcListener = webRtcListener;
            this.captureListener = captureListener;
        }

        @Override
        public void resume() {
        }

        @Override
        public void pause() {
            previewRunning = false;
        }

        @Override
        public void release() {
            previewRunning = false;
            backSelected = null;
        }

        @Override
        public void startPreview() {
            previewRunning = true;
            webRtcListener.onPreviewReady();
        }

        @Override
        public boolean isPreviewRunning() {
            return previewRunning;
        }

        @Override
        public boolean isPreviewPending() {
            return backSelected != null && !previewRunning;
        }

        @Override
        public void capturePhoto() {
            if (captureListener != null) {
                captureListener.onCaptureRequested();
            }
        }

        @Override
        public void captureStill(boolean backCamera, CameraVideoCapturer.CaptureCallback callback) {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(backCamera ? Color.LTGRAY : Color.DKGRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            if (frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)) {
                callback.onDone(jpeg.toByteArray());
            } else {
                callback.onFailure(new IllegalStateException("The frame could not be encoded"));
            }
        }

        @Override
        public void switchCamera() {
            selectCamera(!Boolean.TRUE.equals(backSelected));
        }

        @Override
        public void selectCamera(boolean backCamera) {
            backSelected = backCamera;
            webRtcListener.onFacingChanged(backCamera);
            if (captureListener != null) {
                captureListener.onCameraConnected();
            }
        }

        @Override
        public boolean isBackCameraSelected() {
            return Boolean.TRUE.equals(backSelected);
        }

        @Override
        public boolean isBackCameraAvailable() {
            return true;
        }

        @Override
        public boolean isFrontCameraAvailable() {
            return true;
        }
    }
}
