package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable


data class MapConfigurationResponse(
    val name: String,
    val backgroundColor: String,
    val mapUrls: Set<String>
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(MapConfigurationResponse::class.java.classLoader) as String,
        parcel.readValue(MapConfigurationResponse::class.java.classLoader) as String,
        parcel.readValue(MapConfigurationResponse::class.java.classLoader) as Set<String>
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(name, backgroundColor, mapUrls).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<MapConfigurationResponse> {
        override fun createFromParcel(parcel: Parcel) = MapConfigurationResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MapConfigurationResponse>(size)
    }
}
