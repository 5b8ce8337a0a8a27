package br.com.caldador.application.extensions

import android.content.res.Resources
import android.graphics.Color

import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.model.GeoJsonPointDescription
import br.com.caldador.ui.adapters.map.MapContext
import br.com.caldador.ui.adapters.map.MapVehicleLayer

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPoint
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle

import org.json.JSONArray

fun GeoJsonFeature.isMapVehicleLayerTypeValid(mapVehicleLayerType: MapVehicleLayer?) = mapVehicleLayerType?.let {
    getProperty("vehicle_layers")?.let { layers -> JSONArray(layers).map { try { MapVehicleLayer.valueOf(it.toString()) } catch (e: Exception) { null } }.filterNotNull().contains(mapVehicleLayerType) }
}
    ?: false

// A feature with no (or an empty) context list is valid in every context
fun GeoJsonFeature.isContextValid(mapContext: MapContext): Boolean = getProperty("context")?.let {
    JSONArray(it)
        .map { try { MapContext.valueOf(it.toString())
            } catch (e: Exception) { null } }
        .filterNotNull()
        .let { contexts ->
            contexts.contains(mapContext) || contexts.isEmpty()
        }
} ?: true

fun GeoJsonFeature.applyStyle(resources: Resources) {
    polygonStyle = GeoJsonPolygonStyle().apply {
        getProperty("fillColor")?.let {
            fillColor = Color.parseColor(it)
        } ?: run { fillColor = Color.TRANSPARENT }

        getProperty("strokeColor")?.let {
            strokeColor = Color.parseColor(it)
        } ?: run { strokeColor = Color.TRANSPARENT }

        getProperty("strokeWidth")?.let {
            strokeWidth = SizeUtils.dp(it.toFloat(), resources)
        } ?: run { strokeWidth = 0f }
    }
}

fun GeoJsonFeature.getPointsDescriptions(): List<GeoJsonPointDescription> = getProperty("points_descriptions").let {
    try {
        GsonInstanceHolder.getInstance().fromJson<Array<GeoJsonPointDescription>>(it ?: "", Array<GeoJsonPointDescription>::class.java).toList()
    } catch (e: Exception) {
        arrayListOf()
    }
}

fun GeoJsonFeature.getCoordinates(): ArrayList<LatLng> = ArrayList((geometry as? GeoJsonMultiPoint)?.points?.map { it.coordinates })

fun GeoJsonLayer.getMarkerFeatures(): ArrayList<GeoJsonFeature> = ArrayList<GeoJsonFeature>().apply { features.forEach { if (it.geometry.geometryType == "MultiPoint") add(it) } }

fun GeoJsonLayer.getPolygonFeatures(): ArrayList<GeoJsonFeature> = ArrayList<GeoJsonFeature>().apply { features.forEach { if (it.geometry.geometryType == "Polygon") add(it) } }

fun GeoJsonLayer.getPolygons(): ArrayList<GeoJsonPolygon?> = getPolygonFeatures().map { feature ->
    feature.geometry as? GeoJsonPolygon
}.let { ArrayList(it) }

fun GeoJsonLayer.getPolygonsWithBackground(): ArrayList<GeoJsonPolygon?> = getPolygonFeatures().filter { feature ->
    feature.getProperty("hasBackground")?.let { it.toBoolean() } ?: false
}.map { polygonFeature ->
    polygonFeature.geometry as? GeoJsonPolygon
}.let { ArrayList(it) }

fun <T> JSONArray.map(block: (Any) -> T): ArrayList<T> = ArrayList<T>().apply { for (i in 0 until length()) { add(block(get(i))) } }
