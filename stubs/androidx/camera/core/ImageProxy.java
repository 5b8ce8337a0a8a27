// Stand-in for androidx.camera.core.ImageProxy (CameraX 1.0.0-alpha, not served): the members the project
// calls.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
