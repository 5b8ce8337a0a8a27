// Stand-in for androidx.camera.core.PreviewConfig (CameraX 1.0.0-alpha, not served): the members the project calls.
package androidx.camera.core;

public final class PreviewConfig {

    PreviewConfig() {
    }

    public static final class Builder {
        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
