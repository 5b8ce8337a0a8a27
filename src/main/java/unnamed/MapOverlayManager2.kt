/*
 * Draws the GeoJSON layers of mapComponents on a GoogleMap and covers everything outside their
 * background polygons with two gray mask polygons. Points of interest are shown through a cluster
 * manager. Setting mapComponents calls refreshLayers, which rebuilds every layer, filtered by the
 * current vehicleLayer and display mode. That rebuild also redraws the masks and starts loading
 * marker icons. The vehicle layer and display mode must therefore be set before mapComponents,
 * because changing them later has no effect until the next refresh. onCameraMove shows or hides
 * the point layers as the zoom crosses 14.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.data.geojson.GeoJsonLayer as bej
import unnamed.MapFeaturesKt.applyStyle
import unnamed.MapFeaturesKt.getMultiPointFeatures
import unnamed.MapFeaturesKt.getPolygonFeatures
import unnamed.MapFeaturesKt.getPolygonsWithBackground
import unnamed.MapFeaturesKt.isContextValid
import unnamed.MapFeaturesKt.isVehicleLayerTypeValid

class MapOverlayManager2(private val context: Context, private val map: GoogleMap) {

    private val imageLoader = MarkerIconLoader.Companion.getInstance(context)
    /**
     * One entry for each multi-point feature of the current layers; refreshLayers rebuilds the
     * list.
     */
    private val markers: ArrayList<GeoJsonMarkerData> = ArrayList()
    private var displayMode: MapContext = MapContext.main
    private val geoJsonLayers: ArrayList<bej> = ArrayList()
    private val clusterManager = CameraAwareClusterManager<PointOfInterestClusterItem>(context, map)
    private var pointsOfInterest: List<PointOfInterest> = listOf()

    var mapComponents: MapComponents? = null
        set(value) {
            field = value
            refreshLayers()
        }

    var vehicleLayer: VehicleLayer? = null
        set(value) {
            field = value
        }

    private var leftMaskPolygon: Polygon? = null
    private var rightMaskPolygon: Polygon? = null
    /**
     * Null means the next applyZoomLevel decides from the zoom alone instead of from a threshold
     * crossing.
     */
    private var lastZoom: Float? = null

    /**
     * A closed ring, with its first point repeated at the end, covering the western half of the
     * world from longitude -179.9 to 0.
     */
    private fun leftMaskBounds() = arrayListOf(LatLng(89.9, -179.9), LatLng(-89.9, -179.9), LatLng(-89.9, 0.0), LatLng(89.9, 0.0), LatLng(89.9, -179.9))
    /**
     * The matching closed ring for the eastern half, from longitude 0 to 179.9.
     */
    private fun rightMaskBounds() = arrayListOf(LatLng(89.9, 179.9), LatLng(-89.9, 179.9), LatLng(-89.9, 0.0), LatLng(89.9, 0.0), LatLng(89.9, 179.9))

    init {
        clusterManager.setAlgorithm(QuadTreeClusterAlgorithm<PointOfInterestClusterItem>())
        clusterManager.setRenderer(PointOfInterestRenderer(context, map, clusterManager, imageLoader))
        clusterManager.setAnimation(true)
    }

    fun setPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        // Replaces every item and reclusters so the map reflects the new list.
        clusterManager.clearItems()
        val items = pointsOfInterest.map { PointOfInterestClusterItem(it) }
        clusterManager.addItems(items)
        clusterManager.cluster()
    }

    /** Removes every point of interest from the map; setPointsOfInterest brings them back. */
    fun clear() {
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    fun getClusterItemForMarker(marker: Marker): PoiMarkerItem? =
            (clusterManager.renderer as DefaultClusterRenderer<PointOfInterestClusterItem>).getClusterItem(marker)?.let { PoiMarkerItem(it.pointOfInterest) }

    fun setDisplayMode(displayMode: MapContext) {
        // Only stored here; it is read by filterFeatures at the next refreshLayers.
        this.displayMode = displayMode
    }

    fun refreshLayers() {
        geoJsonLayers?.forEach { it.removeLayerFromMap() }
        geoJsonLayers.clear()
        markers.clear()
        mapComponents?.geoJsonObjects?.forEach {
            addGeoJsonLayer(filterFeatures(bej(map, it)))
        }
        // Masks are rebuilt after all layers are added, because their holes come from those
        // layers' polygons.
        updateMaskPolygons()
        loadMarkerIcons()
    }

    private fun applyZoomLevel(zoom: Float) {
        if (lastZoom != null) {
            val floatValue = lastZoom!!
            // With an earlier zoom, only a crossing of 14 acts. For example, 15 to 13 hides the
            // layers, 13 to 15 shows them, and 13 to 12 does nothing. Exactly 14 counts as below
            // when coming down and as above when going up.
            if (zoom <= 14 && floatValue > 14) {
                hideGeoJsonFeatures()
            } else if (zoom >= 14 && floatValue < 14) {
                showGeoJsonFeatures()
            }
        } else {
            // On a first call, a zoom of 14 or less hides the layers.
            if (zoom <= 14) {
                hideGeoJsonFeatures()
            } else {
                showGeoJsonFeatures()
            }
        }

        lastZoom = zoom
    }

    fun onCameraMove() = applyZoomLevel(map.cameraPosition.zoom)

    private fun showGeoJsonFeatures() = geoJsonLayers
        .filter { getMultiPointFeatures(it).count() > 0 }
        .forEach{ it.addLayerToMap() }

    /**
     * Hiding also empties the cluster manager, and showing does not restore it; the items come
     * back only through setPointsOfInterest.
     */
    private fun hideGeoJsonFeatures() = geoJsonLayers
        .filter { getMultiPointFeatures(it).count() > 0 }
        .forEach { it.removeLayerFromMap() }
        .also { clusterManager.clearItems(); clusterManager.cluster() }

    private fun filterFeatures(layer: bej): bej {
        // Features are removed in place from the same layer, first those that fail the
        // vehicle-layer check and then those that fail the display-mode check.
        layer.features.filter { !isVehicleLayerTypeValid(it, vehicleLayer) }.forEach {
            layer.removeFeature(it)
        }
        layer.features.filter { !isContextValid(it, displayMode) }.forEach {
            layer.removeFeature(it)
        }
        return layer
    }

    private fun addGeoJsonLayer(layer: bej) {
        geoJsonLayers.add(layer)
        markers.addAll(getMultiPointFeatures(layer).map { (GeoJsonMarkerData(it)) })

        // Forces the absolute rule below, so a new layer added at zoom 14 or less is taken off the
        // map again at once.
        lastZoom = null

        // Point features are not drawn with the layer's default point style.
        layer.defaultPointStyle.isVisible = false
        getPolygonFeatures(layer).forEach {
            applyStyle(it, context.resources)
        }

        layer.addLayerToMap()

        applyZoomLevel(map.cameraPosition.zoom)
    }

    private fun updateMaskPolygons() {
        val polygons = geoJsonLayers.flatMap { getPolygonsWithBackground(it) }
        if (polygons.size <= 0) {
            rightMaskPolygon?.remove()
            leftMaskPolygon?.remove()
            return
        }

        val leftMask = PolygonOptions()
        val rightMask = PolygonOptions()

        leftMask.clickable(false)
        rightMask.clickable(false)

        leftMask.addAll(leftMaskBounds())
        rightMask.addAll(rightMaskBounds())

        // The outer ring of each zone polygon is cut out of the mask covering its half of the world
        polygons.forEach { polygon ->
            val coordinates = polygon.coordinates
            // Only the first ring of each polygon, its outer boundary, is cut out of a mask.
            val holes = coordinates.firstOrNull() ?: arrayListOf()
            // The side is chosen by the ring's average longitude. A ring averaging -46.65 goes to
            // the left mask and one averaging 10 goes to the right. An empty ring averages NaN,
            // which is not greater than 0, so it goes to the left.
            if (holes.map { it.longitude }.average() > 0.0) rightMask.addHole(holes) else leftMask.addHole(holes)
        }

        var backgroundColor = Color.GRAY

        try {
            // A missing or unparseable configured color throws here, which leaves the mask gray.
            backgroundColor =
                    Color.parseColor(mapComponents?.configuration?.backgroundColor)
        } catch (e: Exception) {
            // Swallow the exception and use the default color
        }

        leftMask.fillColor(backgroundColor).strokeWidth(0.0F)
        rightMask.fillColor(backgroundColor).strokeWidth(0.0F)

        val oldRightPolygon = rightMaskPolygon
        val oldLeftPolygon = leftMaskPolygon

        // The new masks are added before the old ones are removed, so a mask is always drawn
        // during the swap.
        leftMaskPolygon = map.addPolygon(leftMask)
        rightMaskPolygon = map.addPolygon(rightMask)

        oldRightPolygon?.remove()
        oldLeftPolygon?.remove()
    }

    private fun loadMarkerIcons() {
        markers.forEach {
            // Each marker requests a large icon and receives it on success; a failed load is
            // ignored.
            imageLoader.loadIcon(it.nonNullImageUrl, it.imageUrl, MarkerSize.getLarge(), { icon -> it.addIcon(icon) }, { })
        }
    }
}
