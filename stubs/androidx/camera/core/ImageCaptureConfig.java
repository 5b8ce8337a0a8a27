// Stand-in for androidx.camera.core.ImageCaptureConfig (CameraX 1.0.0-alpha, not served): the members the
// project calls.
package androidx.camera.core;

public final class ImageCaptureConfig {
    private final AspectRatio targetAspectRatio;
    private final ImageCapture.CaptureMode captureMode;
    private final CameraX.LensFacing lensFacing;

    ImageCaptureConfig(Builder builder) {
        this.targetAspectRatio = builder.targetAspectRatio;
        this.captureMode = builder.captureMode;
        this.lensFacing = builder.lensFacing;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private AspectRatio targetAspectRatio = AspectRatio.RATIO_4_3;
        private ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

        public Builder setTargetAspectRatio(AspectRatio aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(this);
        }
    }
}
