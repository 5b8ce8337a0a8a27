/*
 * Info-window item for a point of interest. It derives a MarkerDetailsConfiguration from the POI
 * and renders that configuration's title and optional text as a ReceiptRowView.
 * MapOverlayManager.findItemForMarker returns it when the POI manager owns a tapped marker and no
 * vehicle does.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.ui.AttributedTextKt;
import br.com.caldador.ui.ReceiptRowView;

import kotlin.jvm.internal.Intrinsics;

public final class PoiMarkerItem extends InfoWindowFactory {
    private final PointOfInterest poi;

    public PoiMarkerItem(PointOfInterest poi) {
        super();
        Intrinsics.checkParameterIsNotNull(poi, "poi");
        this.poi = poi;
    }

    /**
     * Builds a new configuration on every call; createInfoWindow calls it twice.
     */
    public final MarkerDetailsConfiguration getPoiInfo() {
        return MarkerDetailsConfiguration.factory.createFromPoi(this.poi);
    }

    @Override
    public ReceiptRowView createInfoWindow(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String text;
        // A null text leaves out the subtitle and passes null to ReceiptRowView.
        return new ReceiptRowView(context, AttributedTextKt.title(getPoiInfo().getTitle(), null, 0, 0.0F, 7, null), (text = getPoiInfo().getText()) != null ? AttributedTextKt.subtitle(text, null, 0, 0.0F, 7, null) : null);
    }

    @Override
    public void onInfoWindowOpened(Context context, MapContext mapContext, AnalyticsTracker analytics) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mapContext, "mapContext");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    }
}
