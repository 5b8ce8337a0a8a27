package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable

data class TimeConfiguration(
    val fetchTripTimeInSeconds: Long?,
    val ongoingMessagesIntervalInSeconds: Long?
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(TimeConfiguration::class.java.classLoader) as Long?,
        parcel.readValue(TimeConfiguration::class.java.classLoader) as Long?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(fetchTripTimeInSeconds, ongoingMessagesIntervalInSeconds).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<TimeConfiguration> {
        override fun createFromParcel(parcel: Parcel) = TimeConfiguration(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TimeConfiguration>(size)
    }
}
