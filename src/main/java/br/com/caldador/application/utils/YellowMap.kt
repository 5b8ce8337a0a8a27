package br.com.caldador.application.utils

import android.content.Context
import br.com.caldador.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

object YellowMap {

    const val DEFAULT_ZOOM: Float = 16.5f

    fun setDefaultConfiguration(context: Context, map: GoogleMap) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_maps_style))
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = true
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.isBuildingsEnabled = false
        map.isTrafficEnabled = false
        map.isIndoorEnabled = false
        map.isMyLocationEnabled = true
    }
}
