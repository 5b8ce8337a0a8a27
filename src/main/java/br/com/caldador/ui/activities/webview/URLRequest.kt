package br.com.caldador.ui.activities.webview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class URLRequest(val url: String, val headers: Map<String, String> = HashMap()): Parcelable
