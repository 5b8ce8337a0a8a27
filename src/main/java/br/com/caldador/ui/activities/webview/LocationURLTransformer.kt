package br.com.caldador.ui.activities.webview

import android.os.Parcelable

import br.com.caldador.application.extensions.appendingLocationParametersIfNotPresent
import br.com.caldador.application.extensions.containsLocationParameters
import br.com.caldador.model.AccuracyPosition

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationURLTransformer(private val position: AccuracyPosition?) : URLRequestTransformer, Parcelable {
    override fun needsTransform(url: String) = position != null && !url.containsLocationParameters()
    override fun transform(url: String) = position?.let { url.appendingLocationParametersIfNotPresent(it) } ?: url
}
