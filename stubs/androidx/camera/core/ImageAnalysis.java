// Stand-in for androidx.camera.core.ImageAnalysis (CameraX 1.0.0-alpha, not served): the Analyzer type the
// project implements. The use case itself is av, the shrunk name the project's Java code builds.
package androidx.camera.core;

public class ImageAnalysis extends av {
    public ImageAnalysis(ay config) {
        super(config);
    }

    public interface Analyzer extends av.a {
    }
}
