package br.com.caldador.model

import android.location.Location
import android.os.Parcelable

import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.parcel.Parcelize

import org.joda.time.DateTime

@Parcelize
data class AccuracyPosition(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val date: DateTime
) : Parcelable {
    val coordinate: LatLng
        get() = LatLng(latitude, longitude)

    fun dateAsString(): String = DefaultDateFormatter.formatJson(date)

    companion object {
        fun from(location: Location) = AccuracyPosition(
            location.latitude,
            location.longitude,
            location.accuracy,
            DateTime(location.time).addingNtpDelta()
        )

        fun empty() = AccuracyPosition(
            0.0,
            0.0,
            0f,
            DateTime.now().addingNtpDelta()
        )
    }
}
