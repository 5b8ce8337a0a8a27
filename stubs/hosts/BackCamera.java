// Stand-in for the phone's back camera, the device that CameraX drives (absent under Robolectric). What is in
// front of the lens is a picture handed to show(); while it is there, the analysis use case of the CameraX
// stand-in (androidx.camera.core.ImageAnalysis) gets frames of it, and a picture taken (ImageCapture) is a photo of it.
// Frames are 640x480 YUV_420_888 in three planes (Y, U, V), the analysis stream's default size; a photo is a
// JPEG in one plane, as CameraX's ImageCapture hands it over.
package hosts;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class BackCamera {
    public static final int FRAME_WIDTH = 640;
    public static final int FRAME_HEIGHT = 480;

    private static volatile byte[][] framePlanes;
    private static volatile byte[] photo;

    private BackCamera() {
    }

    /** Puts the scene in front of the lens (scaled to fit the frame on white); null takes it away. */
    public static void show(Bitmap scene) {
        if (scene == null) {
            framePlanes = null;
            photo = null;
            return;
        }
        byte[] y = new byte[FRAME_WIDTH * FRAME_HEIGHT];
        byte[] u = new byte[FRAME_WIDTH * FRAME_HEIGHT / 4];
        byte[] v = new byte[FRAME_WIDTH * FRAME_HEIGHT / 4];
        float scale = Math.min((float) FRAME_WIDTH / scene.getWidth(), (float) FRAME_HEIGHT / scene.getHeight());
        int left = (int) (FRAME_WIDTH - scene.getWidth() * scale) / 2;
        int top = (int) (FRAME_HEIGHT - scene.getHeight() * scale) / 2;
        int[] pixels = new int[scene.getWidth() * scene.getHeight()];
        scene.getPixels(pixels, 0, scene.getWidth(), 0, 0, scene.getWidth(), scene.getHeight());
        for (int row = 0; row < FRAME_HEIGHT; row++) {
            for (int col = 0; col < FRAME_WIDTH; col++) {
                int sx = (int) ((col - left) / scale);
                int sy = (int) ((row - top) / scale);
                boolean inside = col >= left && row >= top && sx < scene.getWidth() && sy < scene.getHeight();
                int color = inside ? pixels[sy * scene.getWidth() + sx] : Color.WHITE;
                // Full-range (JFIF) luma and chroma, as the camera's JPEG encoder reads them.
                int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
                y[row * FRAME_WIDTH + col] = (byte) Math.round(0.299f * r + 0.587f * g + 0.114f * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = (row / 2) * (FRAME_WIDTH / 2) + col / 2;
                    u[i] = (byte) clamp(Math.round(128 - 0.168736f * r - 0.331264f * g + 0.5f * b));
                    v[i] = (byte) clamp(Math.round(128 + 0.5f * r - 0.418688f * g - 0.081312f * b));
                }
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        photo = jpeg.toByteArray();
        framePlanes = new byte[][]{y, u, v};
    }

    /** The next frame of the analysis stream, or null while nothing is in front of the lens. */
    public static ImageProxy frame() {
        return image(framePlanes);
    }

    /** A photo taken now, or null while nothing is in front of the lens. */
    public static ImageProxy takePhoto() {
        byte[] jpeg = photo;
        return jpeg != null ? image(new byte[][]{jpeg}) : null;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static ImageProxy image(byte[][] planes) {
        if (planes == null) {
            return null;
        }
        final ImageProxy.PlaneProxy[] proxies = new ImageProxy.PlaneProxy[planes.length];
        for (int i = 0; i < planes.length; i++) {
            final ByteBuffer buffer = ByteBuffer.wrap(planes[i]).asReadOnlyBuffer();
            proxies[i] = () -> buffer;
        }
        return new ImageProxy() {
            @Override
            public void close() {
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return proxies;
            }
        };
    }
}
