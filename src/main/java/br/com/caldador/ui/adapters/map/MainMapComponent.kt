package br.com.caldador.ui.adapters.map

import android.content.Context
import br.com.caldador.application.extensions.asBitmap
import br.com.caldador.model.MapComponents
import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.ui.MarkerInfoView
import br.com.caldador.ui.subtitle
import br.com.caldador.ui.title
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.selrabex.models.poi.PointOfInterest

class MainMapComponent(private val context: Context, map: GoogleMap) {

    private var outOfAreaMarker: Marker? = null

    private var selectedLayer: MapVehicleLayer? = null

    /**
     * A [VehicleMarkerCollection] that manages all vehicle markers.
     */
    private val vehicleMarkerCollection = VehicleMarkerCollection(context, map)

    /**
     * A [PoiMarkerCollection] that manages all point of interest markers.
     */
    private val poiMarkerCollection = PoiMarkerCollection(context, map)

    fun showOutOfAreaMarker(latLng: LatLng, messages: Map<String, Message>, map: GoogleMap) {
        selectedLayer?.outOfAreaMessage(messages)?.let {
            val info = MarkerInfoView(context, title(it.title), subtitle(it.text)).asBitmap()

            val options = MarkerOptions()
            options.position(latLng)
            options.icon(BitmapDescriptorFactory.fromBitmap(info))

            outOfAreaMarker?.remove()
            outOfAreaMarker = map.addMarker(options)
        }
    }

    fun hideOutOfAreaMarker() {
        outOfAreaMarker?.remove()
        outOfAreaMarker = null
    }

    /**
     * Adds a collection [vehicleList] of [Vehicle] as markers.
     */
    fun add(vehicleList: VehicleList) {
        vehicleMarkerCollection.add(vehicleList)
    }

    fun addPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        poiMarkerCollection.addPointsOfInterest(pointsOfInterest)
    }

    fun loadMap(mapComponents: MapComponents) {
        poiMarkerCollection.load(mapComponents)
    }

    fun applyFilter(context: MapContext) {
        poiMarkerCollection.filter(context)
    }

    /**
     * Filter the poi markers by the selected [layerType].
     */
    fun applyPoiFilter(layerType: MapVehicleLayer) {
        selectedLayer = layerType

        poiMarkerCollection.filter(layerType)
    }

    /**
     * Filter the markers by the selected [layerType].
     */
    fun applyFilter(layerType: MapVehicleLayer?) {
        selectedLayer = layerType

        poiMarkerCollection.filter(layerType)
        vehicleMarkerCollection.filter(layerType)
    }

    /**
     * Renders all markers into the map; without rendering they will not be visible.
     */
    fun render() {
        poiMarkerCollection.render()
    }

    /**
     * Returns the corresponding [YellowMarker] for the given [marker]
     * Returns null if the marker is not one of created markers.
     */
    fun markerFrom(marker: Marker): YellowMarker? {
        val vehicleMarker = vehicleMarkerCollection.vehicleMarkerFrom(marker)
        val poiMarker = poiMarkerCollection.poiMarkerFrom(marker)
        return vehicleMarker ?: poiMarker
    }

    fun onCameraIdle() {
        vehicleMarkerCollection.onCameraIdle()
        poiMarkerCollection.onCameraIdle()
    }
}
