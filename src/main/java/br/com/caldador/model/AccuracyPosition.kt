package br.com.caldador.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter

import com.google.android.gms.maps.model.LatLng


import org.joda.time.DateTime

data class AccuracyPosition(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val date: DateTime
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(AccuracyPosition::class.java.classLoader) as Double,
        parcel.readValue(AccuracyPosition::class.java.classLoader) as Double,
        parcel.readValue(AccuracyPosition::class.java.classLoader) as Float,
        parcel.readValue(AccuracyPosition::class.java.classLoader) as DateTime
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(latitude, longitude, accuracy, date).forEach(parcel::writeValue)
    override fun describeContents() = 0
    val coordinate: LatLng
        get() = LatLng(latitude, longitude)

    fun dateAsString(): String = DefaultDateFormatter.formatJson(date)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccuracyPosition> {
            override fun createFromParcel(parcel: Parcel) = AccuracyPosition(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AccuracyPosition>(size)
        }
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
