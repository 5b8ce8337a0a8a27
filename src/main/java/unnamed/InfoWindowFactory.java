/*
 * A base factory for marker info windows. By default it builds a plain ReceiptRowView and, when a
 * window opens, does nothing beyond checking its arguments. VehicleMarkerInfo overrides both
 * methods.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.ui.ReceiptRowView;
import kotlin.jvm.internal.Intrinsics;

public class InfoWindowFactory {
	public ReceiptRowView createInfoWindow(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		return new ReceiptRowView(context);
	}

    public void onInfoWindowOpened(Context context, MapContext mapContext, AnalyticsTracker analytics) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mapContext, "mapContext");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    }
}
