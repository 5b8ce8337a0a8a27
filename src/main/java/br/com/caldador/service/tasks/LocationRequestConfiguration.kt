package br.com.caldador.service.tasks

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

data class LocationRequestConfiguration(val priority: Int, val period: Long) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(LocationRequestConfiguration::class.java.classLoader) as Int,
        parcel.readValue(LocationRequestConfiguration::class.java.classLoader) as Long
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(priority, period).forEach(parcel::writeValue)
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationRequestConfiguration> {
            override fun createFromParcel(parcel: Parcel) = LocationRequestConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LocationRequestConfiguration>(size)
        }
        fun default(): LocationRequestConfiguration {
            return LocationRequestConfiguration(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, TimeUnit.SECONDS.toMillis(10))
        }

        fun highPriority(): LocationRequestConfiguration {
            return LocationRequestConfiguration(LocationRequest.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(5))
        }
    }
}
