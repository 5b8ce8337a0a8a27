package br.com.caldador.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import br.com.caldador.model.BatteryInfo
import br.com.caldador.model.GeoJsonPointDescription
import com.selrabex.models.poi.PointOfInterest

const val DEFAULT_MARKER_IMAGE_URL = "https://cdn.example/map-assets/pin/pin_station.png"

data class MarkerDetailsConfiguration(
    val imageUrl: String?,
    val title: String,
    val text: String?,
    val details: String?,
    val batteryInfo: BatteryInfo?,
    val isEmpty: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as String?,
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as String,
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as String?,
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as String?,
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as BatteryInfo?,
        parcel.readValue(MarkerDetailsConfiguration::class.java.classLoader) as Boolean?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(imageUrl, title, text, details, batteryInfo, isEmpty).forEach(parcel::writeValue)
    override fun describeContents() = 0

    val textVisibility: Int
        get() = if (text == null) View.GONE else View.VISIBLE

    fun detailsVisibility(context: Context): Int {
        return if (batteryInfoConfiguration(context) == null) View.GONE else View.VISIBLE
    }

    fun batteryInfoConfiguration(context: Context): BatteryInfoConfiguration? {
        return if (details?.isNotEmpty() == true) {
            BatteryInfoConfiguration.from(details)
        } else {
            batteryInfo?.let {
                BatteryInfoConfiguration.from(it, context)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkerDetailsConfiguration> {
            override fun createFromParcel(parcel: Parcel) = MarkerDetailsConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MarkerDetailsConfiguration>(size)
        }

        fun from(poi: PointOfInterest): MarkerDetailsConfiguration {
            return MarkerDetailsConfiguration(
                DEFAULT_MARKER_IMAGE_URL, poi.name, poi.address, null, null
            )
        }

        fun from(descriptionGeoJson: GeoJsonPointDescription): MarkerDetailsConfiguration {
            return MarkerDetailsConfiguration(
                descriptionGeoJson.imageUrl ?: DEFAULT_MARKER_IMAGE_URL,
                descriptionGeoJson.title,
                descriptionGeoJson.subtitle_1,
                null,
                null
            )
        }

        fun empty(): MarkerDetailsConfiguration {
            return MarkerDetailsConfiguration(null, "", null, null, null, true)
        }
    }
}
