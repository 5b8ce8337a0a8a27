/*
 * Filters and styles GeoJSON features for a map layer. The "vehicle_layers" and "context"
 * properties hold JSON arrays of names, which mapJsonArray turns into lists through the parser
 * functions. The "fillColor", "strokeColor" and "strokeWidth" properties feed a polygon style, and
 * "hasBackground" selects polygons. The geometry-type filters return fresh lists and leave the
 * layer untouched.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.jvm.functions.Function1;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.geojson.GeoJsonPolygon;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MapFeaturesKt {
    /**
     * Returns false when the layer is null or the feature has no "vehicle_layers" property, and
     * also for an empty array, because the layer must actually be listed.
     */
    public static final boolean isVehicleLayerTypeValid(GeoJsonFeature geoJsonFeature, VehicleLayer vehicleLayer) {
        try {
            Intrinsics.checkParameterIsNotNull(geoJsonFeature, "$this$isMapVehicleLayerTypeValid");
            if (vehicleLayer != null && geoJsonFeature.getProperty("vehicle_layers") != null) {
                // Names that fail to parse become null entries and never match; malformed JSON
                // throws JSONException, which is passed on unchecked through sneakyThrow.
                return CollectionsKt.toList((Iterable) mapJsonArray(new JSONArray(geoJsonFeature.getProperty("vehicle_layers")), VehicleLayerTypeParser.INSTANCE)).contains(vehicleLayer);
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isContextValid(GeoJsonFeature geoJsonFeature, MapContext mapContext) {
        try {
            Intrinsics.checkParameterIsNotNull(geoJsonFeature, "$this$isContextValid");
            Intrinsics.checkParameterIsNotNull(mapContext, "mapContext");
            String property = geoJsonFeature.getProperty("context");
            boolean valid = true;
            // A missing property or an empty array accepts every context; otherwise the context
            // must be listed. For example, an array of two names where only the second parses to
            // mapContext yields true, and one where neither does yields false.
            if (property != null) {
                List list = CollectionsKt.toList((Iterable) mapJsonArray(new JSONArray(property), MapContextParser.INSTANCE));
                if (!list.contains(mapContext) && !list.isEmpty()) {
                    valid = false;
                }
            }
            return valid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void applyStyle(GeoJsonFeature geoJsonFeature, Resources resources) {
        Intrinsics.checkParameterIsNotNull(geoJsonFeature, "$this$applyStyle");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        // A new style is built on every call and replaces whatever polygon style the feature had.
        GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();
        String fillColor = geoJsonFeature.getProperty("fillColor");
        if (fillColor != null) {
            // Color.parseColor throws IllegalArgumentException on an unrecognized color string,
            // and nothing here catches it.
            polygonStyle.setFillColor(Color.parseColor(fillColor));
        } else {
            // A missing color falls back to 0, which is fully transparent.
            polygonStyle.setFillColor(0);
        }
        String strokeColor = geoJsonFeature.getProperty("strokeColor");
        if (strokeColor != null) {
            polygonStyle.setStrokeColor(Color.parseColor(strokeColor));
        } else {
            polygonStyle.setStrokeColor(0);
        }
        String strokeWidth = geoJsonFeature.getProperty("strokeWidth");
        if (strokeWidth != null) {
            // The width is given in dp and converted to pixels; a non-numeric value makes
            // Float.parseFloat throw NumberFormatException.
            polygonStyle.setStrokeWidth((float) DimensionConverter.INSTANCE.dpToPx(Float.parseFloat(strokeWidth), resources));
        } else {
            polygonStyle.setStrokeWidth(0.0f);
        }
        geoJsonFeature.setPolygonStyle(polygonStyle);
    }

    /**
     * Keeps features whose geometry type equals "MultiPoint" exactly, in the order the layer
     * yields them.
     */
    public static final ArrayList<GeoJsonFeature> getMultiPointFeatures(GeoJsonLayer geoJsonFeatureCollection) {
        Intrinsics.checkParameterIsNotNull(geoJsonFeatureCollection, "$this$markerFeatures");
        Iterable<GeoJsonFeature> features = geoJsonFeatureCollection.getFeatures();
        Intrinsics.checkExpressionValueIsNotNull((Object) features, "this.features");
        Collection filtered = new ArrayList();
        for (GeoJsonFeature geoJsonFeature : features) {
            Intrinsics.checkExpressionValueIsNotNull((Object) geoJsonFeature, "it");
            Geometry geometry = geoJsonFeature.getGeometry();
            // A feature without geometry fails this null check, and the call throws instead of
            // skipping that feature.
            Intrinsics.checkExpressionValueIsNotNull((Object) geometry, "it.geometry");
            if (Intrinsics.areEqual(geometry.getGeometryType(), "MultiPoint")) {
                filtered.add(geoJsonFeature);
            }
        }
        return new ArrayList((List) filtered);
    }

    /**
     * Uses the same filter as getMultiPointFeatures but matches "Polygon", so a "MultiPolygon"
     * feature is not included.
     */
    public static final ArrayList<GeoJsonFeature> getPolygonFeatures(GeoJsonLayer geoJsonFeatureCollection) {
        Intrinsics.checkParameterIsNotNull(geoJsonFeatureCollection, "$this$polygonFeatures");
        Iterable<GeoJsonFeature> features = geoJsonFeatureCollection.getFeatures();
        Intrinsics.checkExpressionValueIsNotNull((Object) features, "this.features");
        Collection filtered = new ArrayList();
        for (GeoJsonFeature geoJsonFeature : features) {
            Intrinsics.checkExpressionValueIsNotNull((Object) geoJsonFeature, "it");
            Geometry geometry = geoJsonFeature.getGeometry();
            Intrinsics.checkExpressionValueIsNotNull((Object) geometry, "it.geometry");
            if (Intrinsics.areEqual(geometry.getGeometryType(), "Polygon")) {
                filtered.add(geoJsonFeature);
            }
        }
        return new ArrayList((List) filtered);
    }

    public static final ArrayList<GeoJsonPolygon> getPolygonsWithBackground(GeoJsonLayer geoJsonFeatureCollection) {
        Intrinsics.checkParameterIsNotNull(geoJsonFeatureCollection, "$this$polygonsWithBackground");
        // Starts from the polygon features only, so a background flag on any other geometry is
        // ignored.
        Iterable<GeoJsonFeature> polygonFeatures = getPolygonFeatures(geoJsonFeatureCollection);
        Collection withBackground = new ArrayList();
        for (GeoJsonFeature geoJsonFeature : polygonFeatures) {
            String property = geoJsonFeature.getProperty("hasBackground");
            boolean hasBackground = false;
            // Boolean.parseBoolean accepts "true" in any letter case; any other value, or a
            // missing one, means no background.
            if (property != null && Boolean.parseBoolean(property)) {
                hasBackground = true;
            }
            if (hasBackground) {
                withBackground.add(geoJsonFeature);
            }
        }
        Iterable<GeoJsonFeature> iterable = (List) withBackground;
        // Sized to the filtered count, since each kept feature contributes exactly one entry.
        Collection polygons = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (GeoJsonFeature feature : iterable) {
            Geometry geometry = feature.getGeometry();
            // A geometry that is not a GeoJsonPolygon is added as null rather than skipped, so the
            // result's size always equals the number of flagged features.
            if (!(geometry instanceof GeoJsonPolygon)) {
                geometry = null;
            }
            polygons.add((GeoJsonPolygon) geometry);
        }
        return new ArrayList((List) polygons);
    }

    /**
     * Applies block to each element in index order and collects the results, nulls included; an
     * empty array yields an empty list.
     */
    public static final <T> ArrayList<T> mapJsonArray(JSONArray array, Function1<Object, ? extends T> block) throws JSONException {
        Intrinsics.checkParameterIsNotNull(array, "$this$map");
        Intrinsics.checkParameterIsNotNull(block, "block");
        ArrayList<T> list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object element = array.get(i);
            Intrinsics.checkExpressionValueIsNotNull(element, "element");
            list.add(block.invoke(element));
        }
        return list;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast checks nothing and the original throwable propagates as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
        // their bodies need no return after it.
        throw (T) thrown;
    }
}
