// Stand-in for androidx.camera.core.ImageCapture (CameraX 1.0.0-alpha, not served): the members the project
// calls. A picture taken while bound is the back camera's photo (hosts.BackCamera); with nothing in front of
// the lens, or unbound, the request ends in the listener's onError, as CameraX reports a failed capture.
package androidx.camera.core;

import java.util.concurrent.Executor;

import hosts.BackCamera;

public class ImageCapture extends UseCase {
    private final ImageCaptureConfig config;

    public ImageCapture(ImageCaptureConfig config) {
        this.config = config;
    }

    public enum CaptureMode {
        MAX_QUALITY,
        MIN_LATENCY
    }

    public enum ImageCaptureError {
        UNKNOWN_ERROR,
        FILE_IO_ERROR,
        CAPTURE_FAILED,
        CAMERA_CLOSED
    }

    public void takePicture(Executor executor, final OnImageCapturedListener listener) {
        final boolean bound = isBound();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ImageProxy photo = bound ? BackCamera.takePhoto() : null;
                if (photo != null) {
                    listener.onCaptureSuccess(photo, 0);
                    return;
                }
                listener.onError(bound ? ImageCaptureError.CAPTURE_FAILED : ImageCaptureError.CAMERA_CLOSED,
                        "No camera is available", null);
            }
        });
    }

    public abstract static class OnImageCapturedListener {
        public void onCaptureSuccess(ImageProxy image, int rotationDegrees) {
            image.close();
        }

        public void onError(ImageCaptureError imageCaptureError, String message, Throwable cause) {
        }
    }
}
