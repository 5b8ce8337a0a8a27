// Stand-in for androidx.camera.core.UseCase of the CameraX 1.0.0-alpha API (camera-core alpha, not served;
// the served 1.5/1.6 have another API). The camera is a device (hosts.BackCamera): use cases get its frames while bound.
package androidx.camera.core;

public abstract class UseCase {
    private boolean bound;

    void onBind() {
        bound = true;
    }

    void onUnbind() {
        bound = false;
    }

    protected boolean isBound() {
        return bound;
    }
}
