package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable


data class PopupMessage(
    val buttonLabel: String,
    val message: String,
    val imageUrl: String
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(PopupMessage::class.java.classLoader) as String,
        parcel.readValue(PopupMessage::class.java.classLoader) as String,
        parcel.readValue(PopupMessage::class.java.classLoader) as String
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(buttonLabel, message, imageUrl).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<PopupMessage> {
        override fun createFromParcel(parcel: Parcel) = PopupMessage(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PopupMessage>(size)
    }
}
