package br.com.caldador.service.api.responses

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapConfigurationResponse(
    val name: String,
    val backgroundColor: String,
    val mapUrls: Set<String>
) : Parcelable
