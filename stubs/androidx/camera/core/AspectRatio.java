// Stand-in for androidx.camera.core.AspectRatio (CameraX 1.0.0-alpha, not served).
package androidx.camera.core;

public enum AspectRatio {
    RATIO_4_3,
    RATIO_16_9
}
