/*
 * Reads QR codes from camera frames and publishes the first code's raw text through result. Each
 * frame passed to analyze is turned into a bitmap by toBitmap and wrapped as a detector image. It
 * then goes to a Firebase barcode detector limited to QR format, whose answer arrives later in
 * listeners. The isProcessing flag is shared between analyze and those listeners. An empty string
 * is published when the hand-off throws or a found code has no raw value.
 */
package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

class BarcodeScannerViewModel : ImageAnalysis.Analyzer {

    /**
     * Written only by this class; observers read it through the read-only result view.
     */
    private val mutableResult = MutableLiveData<String>()
    val result: LiveData<String> = mutableResult

    private var isProcessing = false
    /**
     * Describes the same 640x480 frame size that toBitmap assumes.
     */
    private val metadata = FirebaseVisionImageMetadata.Builder()
        .setWidth(640)
        .setHeight(480)
        .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_YV12)
        .build()

    private val options = FirebaseVisionBarcodeDetectorOptions.Builder()
        .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE)
        .build()
    /**
     * Built once from the QR-only options, so codes in other formats are not reported.
     */
    private val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)

    override fun analyze(image: ImageProxy?, rotationDegrees: Int) {
        // Frames arriving while a previous one is being processed are skipped
        if(isProcessing){
            return
        }
        // Stays set until one of the detector listeners, or a failed hand-off, clears it, so only one frame is in
        // detection at a time.
        isProcessing = true

        try {
            image.analyzeImage()
        } catch (e: Exception){
            // No listener will run when the bitmap conversion or the hand-off throws, so the flag
            // is released here and an empty result is published.
            isProcessing = false
            mutableResult.value = ""
        }

    }

    private fun ImageProxy?.analyzeImage(){
        val firebaseVisionImage = FirebaseVisionImage.fromBitmap(toBitmap())
        detector.detectInImage(firebaseVisionImage)
            .addOnSuccessListener { barcodes ->
                if (!barcodes.isNullOrEmpty()) {
                    val barcode = barcodes.firstOrNull()
                    // rawValue can be null, and then an empty string is published instead.
                    mutableResult.value = barcode?.rawValue  ?: ""
                }
                isProcessing = false
            }
            .addOnFailureListener {
                isProcessing = false
            }
            .addOnCompleteListener {
                isProcessing = false
            }
    }
}
