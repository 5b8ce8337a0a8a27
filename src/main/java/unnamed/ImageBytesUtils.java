package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageBytesUtils {

    // Copies the whole plane buffer from its start; empty when there is no plane or buffer.
    public static final byte[] toByteArray(androidx.camera.core.ImageProxy.PlaneProxy plane) {
        if (plane != null) {
            final ByteBuffer buffer = plane.getBuffer();
            if (buffer != null) {
                ((Buffer) buffer).rewind();
                // After the rewind, remaining() equals the limit, so a 4-byte limit gives a 4-byte
                // array. The position is left at the limit.
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                return data;
            }
        }
        return new byte[0];
    }

}
