package br.com.caldador.ui.activities.webview

import android.os.Parcelable

interface URLRequestTransformer: Parcelable {
    fun needsTransform(url: String): Boolean
    fun transform(url: String): String
}
