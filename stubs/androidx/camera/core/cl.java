// Stand-in for androidx.camera.core.UseCase under its shrunk name cl (CameraX 1.0.0-alpha, not served).
package androidx.camera.core;

public abstract class cl extends UseCase {
}
