package br.com.caldador.ui.activities.webview

import android.os.Parcel
import android.os.Parcelable

import br.com.caldador.application.extensions.appendingQueryParameters


data class ManualTripEndURLTransformer(private val tripId: String) : URLRequestTransformer, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ManualTripEndURLTransformer::class.java.classLoader) as String
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(tripId).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ManualTripEndURLTransformer> {
        override fun createFromParcel(parcel: Parcel) = ManualTripEndURLTransformer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ManualTripEndURLTransformer>(size)
    }
    private val label = "tripId"
    override fun needsTransform(url: String) = !url.contains(label)
    override fun transform(url: String) = url.appendingQueryParameters(label,tripId)
}
