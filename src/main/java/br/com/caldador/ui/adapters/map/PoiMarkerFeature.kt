package br.com.caldador.ui.adapters.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPointStyle

class PoiMarkerFeature(val geoJsonFeature: GeoJsonFeature) {

    val id: String get() = this.imageUrl
    val description = geoJsonFeature.getProperty("description")
    val imageUrl = geoJsonFeature.getProperty("imageUrl")

    fun setIcon(bitmap: BitmapDescriptor) {
        val pointStyle = GeoJsonPointStyle().apply {
            setInfoWindowAnchor(0.5f, 0.4f)
            setIcon(bitmap)
            isVisible = true
        }
        geoJsonFeature.setPointStyle(pointStyle)
    }

}
