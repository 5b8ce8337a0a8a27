package br.com.caldador.ui.activities.webview

import android.os.Parcelable

import br.com.caldador.application.extensions.appendingQueryParameters

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ManualTripEndURLTransformer(private val tripId: String) : URLRequestTransformer, Parcelable {
    private val label = "tripId"
    override fun needsTransform(url: String) = !url.contains(label)
    override fun transform(url: String) = url.appendingQueryParameters(label,tripId)
}
