package br.com.caldador.ui.activities.webview

import android.os.Parcelable
import br.com.caldador.application.extensions.appendingQueryParameters
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryParameterURLTransformer(private val key: String, private val value: String?) : URLRequestTransformer, Parcelable {

    override fun needsTransform(url: String): Boolean {
        return !url.contains(key) && value != null
    }

    override fun transform(url: String): String {
        return url.appendingQueryParameters(key, value ?: "")
    }
}
