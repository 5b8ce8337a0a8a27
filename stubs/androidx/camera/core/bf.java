// Stand-in for androidx.camera.core.ImageProxy under its shrunk name bf (CameraX 1.0.0-alpha, not served):
// ImageProxy.PlaneProxy as a, with getBuffer as c().
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface bf {
    interface a {
        ByteBuffer c();
    }
}
