// Stand-in for androidx.camera.core.CameraX under its shrunk name ac (CameraX 1.0.0-alpha, not served):
// CameraX.LensFacing as c.
package androidx.camera.core;

public final class ac extends CameraX {
    private ac() {
    }

    public enum c {
        FRONT,
        BACK;

        CameraX.LensFacing toLensFacing() {
            return CameraX.LensFacing.valueOf(name());
        }
    }
}
