package br.com.caldador.ui.activities.webview

import android.os.Parcel
import android.os.Parcelable
import br.com.caldador.application.extensions.appendingQueryParameters

data class QueryParameterURLTransformer(private val key: String, private val value: String?) : URLRequestTransformer, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(QueryParameterURLTransformer::class.java.classLoader) as String,
        parcel.readValue(QueryParameterURLTransformer::class.java.classLoader) as String?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(key, value).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<QueryParameterURLTransformer> {
        override fun createFromParcel(parcel: Parcel) = QueryParameterURLTransformer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<QueryParameterURLTransformer>(size)
    }

    override fun needsTransform(url: String): Boolean {
        return !url.contains(key) && value != null
    }

    override fun transform(url: String): String {
        return url.appendingQueryParameters(key, value ?: "")
    }
}
