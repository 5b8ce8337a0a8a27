package br.com.caldador.ui.activities.barcode

import android.os.Parcel
import android.os.Parcelable

/**
 * What a barcode screen takes as its "Configuration" extra: the shape of BarcodeReaderConfiguration under the
 * name the web pages' scanners use. withFormats sets the shortest code the screen accepts (44 is the length
 * of a payment slip's barcode).
 */
data class BarcodeConfig(
    val controlsHidden: Boolean,
    val autoFocus: Boolean,
    val useFlash: Boolean,
    var minDataLength: Long = 0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(BarcodeConfig::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeConfig::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeConfig::class.java.classLoader) as Boolean,
        parcel.readValue(BarcodeConfig::class.java.classLoader) as Long
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(controlsHidden, autoFocus, useFlash, minDataLength).forEach(parcel::writeValue)
    override fun describeContents() = 0
    fun withFormats(length: Long): BarcodeConfig {
        minDataLength = length
        return this
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeConfig> {
            override fun createFromParcel(parcel: Parcel) = BarcodeConfig(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BarcodeConfig>(size)
        }

        fun defaultConfig() = BarcodeConfig(
            controlsHidden = false,
            autoFocus = true,
            useFlash = true
        )
    }
}
