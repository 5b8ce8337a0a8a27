package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable


data class MarkerMetadata(
    val name: String,
    val url: String
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(MarkerMetadata::class.java.classLoader) as String,
        parcel.readValue(MarkerMetadata::class.java.classLoader) as String
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(name, url).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<MarkerMetadata> {
        override fun createFromParcel(parcel: Parcel) = MarkerMetadata(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MarkerMetadata>(size)
    }
}
