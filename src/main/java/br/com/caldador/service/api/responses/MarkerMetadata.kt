package br.com.caldador.service.api.responses

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarkerMetadata(
    val name: String,
    val url: String
) : Parcelable
