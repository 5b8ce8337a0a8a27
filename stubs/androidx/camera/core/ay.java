// Stand-in for androidx.camera.core.ImageAnalysisConfig under its shrunk name ay (CameraX 1.0.0-alpha, not
// served): the Builder as a, with setLensFacing and setImageReaderMode as a(...) and build as b().
package androidx.camera.core;

public final class ay {
    private final CameraX.LensFacing lensFacing;
    private final av.c imageReaderMode;

    ay(a builder) {
        this.lensFacing = builder.lensFacing;
        this.imageReaderMode = builder.imageReaderMode;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public av.c getImageReaderMode() {
        return imageReaderMode;
    }

    public static final class a {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private av.c imageReaderMode = av.c.ACQUIRE_NEXT_IMAGE;

        /** setLensFacing under its shrunk name. */
        public a a(ac.c lensFacing) {
            this.lensFacing = lensFacing.toLensFacing();
            return this;
        }

        /** setImageReaderMode under its shrunk name. */
        public a a(av.c mode) {
            this.imageReaderMode = mode;
            return this;
        }

        /** build under its shrunk name. */
        public ay b() {
            return new ay(this);
        }
    }
}
