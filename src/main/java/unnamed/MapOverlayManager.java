/*
 * Single entry point for the overlays on one GoogleMap. Vehicle markers go to a
 * VehicleClusterManager, points of interest and map components go to a MapOverlayManager2, and one
 * out-of-area marker is kept here. The current VehicleLayer is stored so the out-of-area message
 * can match it, and it is also passed on to the POI layer. A tapped marker is resolved by asking
 * both managers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import br.com.caldador.ui.AttributedTextKt;
import br.com.caldador.ui.ReceiptRowView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapOverlayManager {
    private final Context context;
    /**
     * Null until setLayerType or changeLayerType runs; showOutOfArea does nothing while it is
     * null.
     */
    private VehicleLayer layerType;
    /**
     * The single out-of-area marker on the map, or null when none is shown.
     */
    private Marker outOfAreaMarker;
    private MapOverlayManager2 poiMarkers;
    private VehicleClusterManager vehicleMarkers;

    public MapOverlayManager(Context context, GoogleMap map) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(map, "map");
        this.context = context;
        vehicleMarkers = new VehicleClusterManager(context, map);
        poiMarkers = new MapOverlayManager2(this.context, map);
    }

    public final void showOutOfArea(LatLng latLng, GoogleMap map) {
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        Intrinsics.checkParameterIsNotNull(map, "map");
        VehicleLayer layerType = this.layerType;
        if (layerType != null) {
            OutOfAreaMessage message = layerType.outOfAreaMessage(context);
            // If the layer gives no message, nothing is drawn and any existing marker stays in
            // place.
            if (message != null) {
                // The message title and text are laid out in a ReceiptRowView, which is rendered
                // to a bitmap and used as the marker icon.
                Bitmap bitmap = ViewExtensionsKt.toBitmap$default((View) new ReceiptRowView(context,
                        AttributedTextKt.title(message.getTitle(), null, 0, 0.0F, 7, null),
                        AttributedTextKt.subtitle(message.getText(), null, 0, 0.0F, 7, null)), null, 1, null);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // Removing the previous marker first keeps at most one out-of-area marker on the
                // map.
                Marker previousMarker = outOfAreaMarker;
                if (previousMarker != null) {
                    previousMarker.remove();
                }
                outOfAreaMarker = map.addMarker(markerOptions);
            }
        }
    }

    /**
     * When no marker is shown, this only sets the field to null.
     */
    public final void hideOutOfArea() {
        Marker marker = outOfAreaMarker;
        if (marker != null) {
            marker.remove();
        }
        outOfAreaMarker = (Marker) null;
    }

    public final void setVehicles(VehicleList vehicleList) {
        Intrinsics.checkParameterIsNotNull(vehicleList, "vehicleList");
        vehicleMarkers.updateVehicles(vehicleList);
    }

    public final void setPointsOfInterest(List<PointOfInterest> pointsOfInterest) {
        Intrinsics.checkParameterIsNotNull(pointsOfInterest, "pointsOfInterest");
        poiMarkers.setPointsOfInterest(pointsOfInterest);
    }

    public final void setMapComponents(MapComponents mapComponents) {
        Intrinsics.checkParameterIsNotNull(mapComponents, "mapComponents");
        poiMarkers.setMapComponents(mapComponents);
    }

    public final void setMapContext(MapContext context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        poiMarkers.setDisplayMode(context);
    }

    /**
     * Updates the stored layer and the POI layer but does not filter the vehicle markers.
     */
    public final void setLayerType(VehicleLayer layerType) {
        Intrinsics.checkParameterIsNotNull(layerType, "layerType");
        this.layerType = layerType;
        poiMarkers.setVehicleLayer(layerType);
    }

    /**
     * Unlike setLayerType, this also filters the vehicle markers by the new layer, and it does not
     * check layerType for null.
     */
    public final void changeLayerType(VehicleLayer layerType) {
        this.layerType = layerType;
        poiMarkers.setVehicleLayer(layerType);
        vehicleMarkers.filterByVehicleType(layerType);
    }

    /**
     * Delegates to refreshLayers on the POI manager; vehicle markers and the out-of-area marker
     * are left untouched.
     */
    public final void clearPoints() {
        poiMarkers.refreshLayers();
    }

    /**
     * Both managers are queried. A vehicle match wins; otherwise the POI item is returned, which
     * is null when neither manager owns the marker.
     */
    public final InfoWindowFactory findItemForMarker(Marker marker) {
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        VehicleMarkerInfo vehicleMarker = vehicleMarkers.resolveMarker(marker);
        PoiMarkerItem poiMarkerItem = poiMarkers.getClusterItemForMarker(marker);
        return vehicleMarker != null ? (InfoWindowFactory) vehicleMarker : (InfoWindowFactory) poiMarkerItem;
    }

    /**
     * Clears vehicle clusters and POI markers; the out-of-area marker is removed only by
     * hideOutOfArea.
     */
    public final void clear() {
        vehicleMarkers.clearClusters();
        poiMarkers.clear();
    }
}
