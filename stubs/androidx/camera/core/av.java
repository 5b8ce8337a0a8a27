// Stand-in for androidx.camera.core.ImageAnalysis under its shrunk name av (CameraX 1.0.0-alpha, not served):
// ImageAnalysis.Analyzer as a, ImageAnalysis.ImageReaderMode as c, setAnalyzer as a(Executor, a). No camera
// is driven here, so the analyzer gets no frames.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class av extends cl {
    private final ay config;
    private Executor analyzerExecutor;
    private a analyzer;

    public av(ay config) {
        this.config = config;
    }

    public interface a {
        void analyze(ImageProxy image, int rotationDegrees);
    }

    public enum c {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    public void setAnalyzer(Executor executor, a analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /** setAnalyzer under its shrunk name. */
    public void a(Executor executor, a analyzer) {
        setAnalyzer(executor, analyzer);
    }
}
