/*
 * Converts a camera frame into a Bitmap. It joins the bytes of its planes and treats them as a
 * 640x480 NV21 buffer. That buffer is compressed to JPEG and the JPEG is decoded back.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

private val frameRect = Rect(0, 0, 640, 480)

// Concatenates the bytes of all planes of the image; empty when there is no image.
fun imageToYuvBytes(image: ImageProxy?): ByteArray {
    val planes = image?.planes
    return if (planes != null) {
        // Each plane becomes a boxed Array<Byte> so that all planes can be flattened in plane
        // order before turning back into a primitive ByteArray.
        planes.map { ImageBytesUtils.toByteArray(it).toTypedArray() }
            .toTypedArray()
            .flatten()
            .toByteArray() ?: byteArrayOf()
    } else byteArrayOf()
}

fun ImageProxy?.toBitmap(): Bitmap {
    val out = ByteArrayOutputStream()
    val rawBytes = imageToYuvBytes(this)
    val yuvImage = YuvImage(rawBytes, ImageFormat.NV21, 640, 480, null)
    yuvImage.compressToJpeg(frameRect, 50, out)
    val imageBytes = out.toByteArray()
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}
