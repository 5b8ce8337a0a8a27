package br.com.caldador.service.api.responses

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopupMessage(
    val buttonLabel: String,
    val message: String,
    val imageUrl: String
) : Parcelable
