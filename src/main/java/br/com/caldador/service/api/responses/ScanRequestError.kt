package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable


data class ScanRequestError(
  val title: String?,
  val errorMessage: String
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(ScanRequestError::class.java.classLoader) as String?,
        parcel.readValue(ScanRequestError::class.java.classLoader) as String
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(title, errorMessage).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ScanRequestError> {
        override fun createFromParcel(parcel: Parcel) = ScanRequestError(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ScanRequestError>(size)
    }
}
