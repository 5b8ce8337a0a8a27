package br.com.caldador.service.api.responses

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YellowPayResponse(val title: String, val message: String, val url: String): Parcelable
