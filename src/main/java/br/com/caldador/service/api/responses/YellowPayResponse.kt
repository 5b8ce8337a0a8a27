package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable

data class YellowPayResponse(val title: String, val message: String, val url: String): Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(YellowPayResponse::class.java.classLoader) as String,
        parcel.readValue(YellowPayResponse::class.java.classLoader) as String,
        parcel.readValue(YellowPayResponse::class.java.classLoader) as String
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(title, message, url).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<YellowPayResponse> {
        override fun createFromParcel(parcel: Parcel) = YellowPayResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<YellowPayResponse>(size)
    }
}
