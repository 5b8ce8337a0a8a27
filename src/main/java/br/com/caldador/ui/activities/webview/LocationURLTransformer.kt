package br.com.caldador.ui.activities.webview

import android.os.Parcel
import android.os.Parcelable

import br.com.caldador.application.extensions.appendingLocationParametersIfNotPresent
import br.com.caldador.application.extensions.containsLocationParameters
import br.com.caldador.model.AccuracyPosition


data class LocationURLTransformer(private val position: AccuracyPosition?) : URLRequestTransformer, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(LocationURLTransformer::class.java.classLoader) as AccuracyPosition?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(position).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<LocationURLTransformer> {
        override fun createFromParcel(parcel: Parcel) = LocationURLTransformer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LocationURLTransformer>(size)
    }
    override fun needsTransform(url: String) = position != null && !url.containsLocationParameters()
    override fun transform(url: String) = position?.let { url.appendingLocationParametersIfNotPresent(it) } ?: url
}
