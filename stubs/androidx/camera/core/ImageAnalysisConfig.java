// Stand-in for androidx.camera.core.ImageAnalysisConfig (CameraX 1.0.0-alpha, not served): the members the
// project calls (the Builder's setLensFacing, setImageReaderMode and build).
package androidx.camera.core;

public final class ImageAnalysisConfig {
    private final CameraX.LensFacing lensFacing;
    private final ImageAnalysis.ImageReaderMode imageReaderMode;

    ImageAnalysisConfig(Builder builder) {
        this.lensFacing = builder.lensFacing;
        this.imageReaderMode = builder.imageReaderMode;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public ImageAnalysis.ImageReaderMode getImageReaderMode() {
        return imageReaderMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private ImageAnalysis.ImageReaderMode imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.imageReaderMode = mode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(this);
        }
    }
}
