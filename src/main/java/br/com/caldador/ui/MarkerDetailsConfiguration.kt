package br.com.caldador.ui

import android.content.Context
import android.os.Parcelable
import android.view.View
import br.com.caldador.model.BatteryInfo
import br.com.caldador.model.GeoJsonPointDescription
import com.selrabex.models.poi.PointOfInterest
import kotlinx.android.parcel.Parcelize

const val DEFAULT_MARKER_IMAGE_URL = "https://cdn.example/map-assets/pin/pin_station.png"

@Parcelize
data class MarkerDetailsConfiguration(
    val imageUrl: String?,
    val title: String,
    val text: String?,
    val details: String?,
    val batteryInfo: BatteryInfo?,
    val isEmpty: Boolean? = null
) : Parcelable {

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
