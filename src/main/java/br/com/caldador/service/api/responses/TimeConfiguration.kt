package br.com.caldador.service.api.responses

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeConfiguration(
    val fetchTripTimeInSeconds: Long?,
    val ongoingMessagesIntervalInSeconds: Long?
) : Parcelable
