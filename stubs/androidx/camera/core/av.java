// Stand-in for androidx.camera.core.ImageAnalysis under its shrunk name av (CameraX 1.0.0-alpha, not served):
// ImageAnalysis.Analyzer as a, ImageAnalysis.ImageReaderMode as c, setAnalyzer as a(Executor, a). While bound,
// it hands the analyzer the back camera's frames (hosts.BackCamera) on the analyzer's executor, one at a time:
// a frame that comes while the last one is still being analyzed is dropped, as with ACQUIRE_LATEST_IMAGE.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import hosts.BackCamera;

public class av extends cl {
    /** The camera's frame clock: 10 frames a second. */
    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera");
        thread.setDaemon(true);
        return thread;
    });

    private final ay config;
    private final AtomicBoolean analyzing = new AtomicBoolean();
    private volatile Executor analyzerExecutor;
    private volatile a analyzer;
    private ScheduledFuture<?> frames;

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

    @Override
    synchronized void onBind() {
        super.onBind();
        frames = CAMERA.scheduleAtFixedRate(this::nextFrame, 0, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    synchronized void onUnbind() {
        super.onUnbind();
        frames.cancel(false);
    }

    private void nextFrame() {
        final a target = analyzer;
        final ImageProxy frame = BackCamera.frame();
        if (target == null || frame == null || !analyzing.compareAndSet(false, true)) {
            return;
        }
        analyzerExecutor.execute(() -> {
            try {
                target.analyze(frame, 0);
            } finally {
                frame.close();
                analyzing.set(false);
            }
        });
    }
}
