// Stand-in for androidx.camera.core.ImageAnalysis (CameraX 1.0.0-alpha, not served): the members the project
// calls, with the Analyzer type the project implements. While bound, it hands the analyzer the back camera's
// frames (hosts.BackCamera) on the analyzer's executor, one at a time: a frame that comes while the last one is
// still being analyzed is dropped, as with ACQUIRE_LATEST_IMAGE.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import hosts.BackCamera;

public class ImageAnalysis extends UseCase {
    /** The camera's frame clock: 10 frames a second. */
    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera");
        thread.setDaemon(true);
        return thread;
    });

    private final ImageAnalysisConfig config;
    private final AtomicBoolean analyzing = new AtomicBoolean();
    private volatile Executor analyzerExecutor;
    private volatile Analyzer analyzer;
    private ScheduledFuture<?> frames;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }

    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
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
        final Analyzer target = analyzer;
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
