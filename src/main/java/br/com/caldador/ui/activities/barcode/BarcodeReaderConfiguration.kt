package br.com.caldador.ui.activities.barcode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BarcodeReaderConfiguration(
    val controlsHidden: Boolean,
    val autoFocus: Boolean,
    val useFlash: Boolean,
    var minDataLength: Long = 0
): Parcelable {
    fun withMinDataLength(length: Long): BarcodeReaderConfiguration {
        minDataLength = length
        return this
    }

    companion object {
        val default: BarcodeReaderConfiguration get() = BarcodeReaderConfiguration(
            controlsHidden = false,
            autoFocus = true,
            useFlash = true
        )

        val hiddenControls: BarcodeReaderConfiguration get() = BarcodeReaderConfiguration(
            controlsHidden = true,
            autoFocus = true,
            useFlash = true
        )
    }
}
