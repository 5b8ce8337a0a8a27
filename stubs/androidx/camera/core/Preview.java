// Stand-in for androidx.camera.core.Preview (CameraX 1.0.0-alpha, not served): the members the project
// calls. No camera is driven here, so no preview output is ever produced; the torch state is kept.
package androidx.camera.core;

import android.graphics.SurfaceTexture;

import java.util.concurrent.Executor;

public class Preview extends UseCase {
    private final PreviewConfig config;
    private Executor listenerExecutor;
    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(Executor executor, OnPreviewOutputUpdateListener listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    public void enableTorch(boolean torch) {
        this.torchOn = torch;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }
}
