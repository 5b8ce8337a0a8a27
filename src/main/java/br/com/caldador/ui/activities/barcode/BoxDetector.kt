package br.com.caldador.ui.activities.barcode

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.SparseArray
import android.view.View
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.ByteArrayOutputStream

class BoxDetector(
    private val detector: BarcodeDetector,
    private val view: View
): Detector<Barcode>() {
    override fun detect(
        frame: Frame
    ): SparseArray<Barcode> {
        val metadata = frame.metadata
        val width = metadata.width
        val height = metadata.height

        // The camera frame is rotated relative to the view, so the view's height spans the frame's width
        val boxRight = width / 2 + view.height / 2
        val boxLeft = width / 2 - view.height / 2
        val boxBottom = height / 2 + view.width / 2
        val boxTop = height / 2 - view.width / 2

        val yuvImage = YuvImage(frame.grayscaleImageData.array(), ImageFormat.NV21, width, height, null)
        val byteArrayOutputStream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(boxLeft, boxTop, boxRight, boxBottom), 100, byteArrayOutputStream)
        val jpegArray = byteArrayOutputStream.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.size)

        val croppedFrame = Frame.Builder().setBitmap(bitmap)
            .setRotation(metadata.rotation)
            .build()

        return detector.detect(croppedFrame)
    }

    override fun isOperational(): Boolean = detector.isOperational

    override fun setFocus(id: Int): Boolean = detector.setFocus(id)
}
