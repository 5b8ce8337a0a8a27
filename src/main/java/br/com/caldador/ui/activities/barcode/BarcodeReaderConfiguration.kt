package br.com.caldador.ui.activities.barcode

import android.os.Parcel
import android.os.Parcelable

data class BarcodeReaderConfiguration(
    val controlsHidden: Boolean,
    val autoFocus: Boolean,
    val useFlash: Boolean,
    var minDataLength: Long = 0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(BarcodeReaderConfiguration::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeReaderConfiguration::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeReaderConfiguration::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeReaderConfiguration::class.java.classLoader) as Long
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(controlsHidden, autoFocus, useFlash, minDataLength).forEach(parcel::writeValue)
    override fun describeContents() = 0
    fun withMinDataLength(length: Long): BarcodeReaderConfiguration {
        minDataLength = length
        return this
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeReaderConfiguration> {
            override fun createFromParcel(parcel: Parcel) = BarcodeReaderConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BarcodeReaderConfiguration>(size)
        }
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
