package br.com.caldador.ui.adapters.map

import android.content.Context
import android.graphics.Color
import br.com.caldador.application.extensions.applyStyle
import br.com.caldador.application.extensions.getMarkerFeatures
import br.com.caldador.application.extensions.getPolygonFeatures
import br.com.caldador.application.extensions.getPolygonsWithBackground
import br.com.caldador.application.extensions.isContextValid
import br.com.caldador.application.extensions.isMapVehicleLayerTypeValid
import br.com.caldador.model.MapComponents
import br.com.caldador.ui.models.PointOfInterestClusterItem
import br.com.caldador.ui.models.PointOfInterestClusterItemRenderer
import br.com.caldador.ui.models.PointOfInterestClusterManager
import br.com.caldador.ui.models.YellowDistanceBasedAlgorithm
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.selrabex.models.poi.PointOfInterest

class PoiMarkerCollection(
    private val context: Context,
    private val map: GoogleMap
) {

    companion object {
        const val ZOOM_OUT = 14
    }

    private val markerCache = MarkerCache.getInstance(context)

    private var backgroundWestLayer: Polygon? = null
    private var backgroundEastLayer: Polygon? = null

    private val markerFeatures = ArrayList<PoiMarkerFeature>()
    private var selectedContext = MapContext.main

    private val geoJsonLayers = ArrayList<GeoJsonLayer>()

    private var mapComponents: MapComponents? = null
    private var selectedVehicleLayerType: MapVehicleLayer? = null
    private var lastZoom: Float? = null
    private val poiClusterManager: PointOfInterestClusterManager<PointOfInterestClusterItem>
    var pointsOfInterest: List<PointOfInterest> = emptyList()

    init {
        poiClusterManager = PointOfInterestClusterManager<PointOfInterestClusterItem>(context, map)
        poiClusterManager.algorithm = YellowDistanceBasedAlgorithm()
        poiClusterManager.renderer = PointOfInterestClusterItemRenderer(context, map, poiClusterManager)
        poiClusterManager.setAnimation(true)
    }

    private fun getWestCoordinates() = arrayListOf(
        LatLng(89.9, -179.9),
        LatLng(-89.9, -179.9),
        LatLng(-89.9, 0.0),
        LatLng(89.9, 0.0),
        LatLng(89.9, -179.9)
    )

    private fun getEastCoordinates() = arrayListOf(
        LatLng(89.9, 179.9),
        LatLng(-89.9, 179.9),
        LatLng(-89.9, 0.0),
        LatLng(89.9, 0.0),
        LatLng(89.9, 179.9)
    )

    fun load(mapComponents : MapComponents) {
        this.mapComponents = mapComponents
        render()
    }

    fun addPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        this.pointsOfInterest = pointsOfInterest
        poiClusterManager.clearItems()
        poiClusterManager.addItems(pointsOfInterest.map { PointOfInterestClusterItem(it) })
        poiClusterManager.cluster()
    }

    fun filter(context: MapContext) { selectedContext = context }
    fun filter(layerType: MapVehicleLayer?) { selectedVehicleLayerType = layerType }

    fun render() {
        geoJsonLayers.forEach { it.removeLayerFromMap() }
        geoJsonLayers.clear()
        markerFeatures.clear()

        mapComponents?.geoJSONS?.forEach { render(filter(GeoJsonLayer(map, it))) }

        renderBackground()
        downloadImages()
    }

    fun poiMarkerFrom(marker: Marker): PoiMarker? {
        val clusterItem = (poiClusterManager.renderer as DefaultClusterRenderer<PointOfInterestClusterItem>).getClusterItem(marker)
        return if (clusterItem != null) PoiMarker(clusterItem.pointOfInterest) else null
    }

    fun onCameraIdle() {
        val zoom = map.cameraPosition.zoom
        updateMarkersForZoom(zoom)
    }

    // Shows or hides marker layers only when the zoom crosses ZOOM_OUT
    private fun updateMarkersForZoom(newZoom: Float) {
        val prevZoom = lastZoom
        if (prevZoom != null) {
            if (newZoom <= ZOOM_OUT && prevZoom > ZOOM_OUT) {
                hideMarkers()
            } else if (newZoom >= ZOOM_OUT && prevZoom < ZOOM_OUT) {
                showMarkers()
            }
        } else {
            if (newZoom <= ZOOM_OUT) {
                hideMarkers()
            } else {
                showMarkers()
            }
        }
        lastZoom = newZoom
    }

    private fun showMarkers() {
        geoJsonLayers.filter { it.markerFeatures.count() > 0 }.forEach { it.addLayerToMap() }
        addPointsOfInterest(pointsOfInterest)
    }

    private fun hideMarkers() {
        geoJsonLayers.filter { it.markerFeatures.count() > 0 }.forEach { it.removeLayerFromMap() }
        poiClusterManager.clearItems()
        poiClusterManager.cluster()
    }

    // Filter GeoJsonLayers and its features by MapVehicleLayer and MapContext
    private fun filter(geoJsonLayer: GeoJsonLayer) : GeoJsonLayer {
        geoJsonLayer.features.filter { !it.isMapVehicleLayerTypeValid(selectedVehicleLayerType) }.forEach { geoJsonLayer.removeFeature(it) }
        geoJsonLayer.features.filter { !it.isContextValid(selectedContext) }.forEach { geoJsonLayer.removeFeature(it) }
        return geoJsonLayer
    }

    private fun render(geoJsonLayer: GeoJsonLayer) {
        geoJsonLayers.add(geoJsonLayer)
        markerFeatures.addAll(geoJsonLayer.markerFeatures.map { PoiMarkerFeature(it) })
        lastZoom = null

        val defaultStyle = geoJsonLayer.defaultPointStyle
        defaultStyle.isVisible = false

        geoJsonLayer.polygonFeatures.forEach { it.applyStyle(context.resources) }
        geoJsonLayer.addLayerToMap()
        updateMarkersForZoom(map.cameraPosition.zoom)
    }

    // Covers the map with the background color, leaving holes for the polygons with background
    private fun renderBackground() {
        val polygonsToBlock = geoJsonLayers.map { it.polygonsWithBackground }.flatten()
        if (polygonsToBlock.isEmpty()) {
            backgroundEastLayer?.remove()
            backgroundWestLayer?.remove()
            return
        }

        val polygonOptionsWest = PolygonOptions()
        val polygonOptionsEast = PolygonOptions()
        polygonOptionsWest.clickable(false)
        polygonOptionsEast.clickable(false)
        polygonOptionsWest.addAll(getWestCoordinates())
        polygonOptionsEast.addAll(getEastCoordinates())
        polygonsToBlock.forEach {
            val points = it.coordinates?.firstOrNull() ?: ArrayList()
            if (points.map { point -> point.longitude }.average() > 0.0) polygonOptionsEast.addHole(points) else polygonOptionsWest.addHole(points)
        }

        var fillColor = Color.GRAY
        try {
            fillColor = Color.parseColor(mapComponents?.configuration?.backgroundColor)
        } catch (ignored: Exception) {}

        polygonOptionsWest.run {
            fillColor(fillColor)
            strokeWidth(0f)
        }
        polygonOptionsEast.run {
            fillColor(fillColor)
            strokeWidth(0f)
        }

        val polygonsToRemove = Pair(backgroundEastLayer, backgroundWestLayer)
        backgroundWestLayer = map.addPolygon(polygonOptionsWest)
        backgroundEastLayer = map.addPolygon(polygonOptionsEast)
        polygonsToRemove.run {
            first?.remove()
            second?.remove()
        }
    }

    private fun downloadImages() {
        markerFeatures.forEach { featureInfo ->
            markerCache.getImage(featureInfo.id, featureInfo.imageUrl, MarkerSize.vehicle) {
                featureInfo.setIcon(it)
            }
        }
    }

}
