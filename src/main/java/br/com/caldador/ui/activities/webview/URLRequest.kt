package br.com.caldador.ui.activities.webview

import android.os.Parcel
import android.os.Parcelable

data class URLRequest(val url: String, val headers: Map<String, String> = HashMap()): Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(URLRequest::class.java.classLoader) as String,
        parcel.readValue(URLRequest::class.java.classLoader) as Map<String, String>
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(url, headers).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<URLRequest> {
        override fun createFromParcel(parcel: Parcel) = URLRequest(parcel)
        override fun newArray(size: Int) = arrayOfNulls<URLRequest>(size)
    }
}
