/*
 * An info window factory for one vehicle marker. Its window shows the vehicle's battery level as a
 * title row, and opening it does nothing beyond checking the arguments.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.ui.ReceiptRowView;
import br.com.caldador.ui.AttributedTextKt;

import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleMarkerInfo extends InfoWindowFactory {

	private final Marker marker;

	private final Vehicle vehicle;

	public VehicleMarkerInfo(Marker marker, Vehicle vehicle) {
		Intrinsics.checkParameterIsNotNull(marker, "marker");
		Intrinsics.checkParameterIsNotNull(vehicle, "vehicle");
		this.marker = marker;
		this.vehicle = vehicle;
	}

	public final Vehicle getVehicle() {
		return vehicle;
	}

	@Override
	public ReceiptRowView createInfoWindow(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		String batteryLevel = vehicle.getBatteryLevel();
		// Without a battery level this returns null rather than a view, unlike the base class, so
		// callers must handle a missing window.
		if (batteryLevel != null) {
			// The row receives the battery text as its title and null as its second value.
			return new ReceiptRowView(context, AttributedTextKt.title(batteryLevel, null, 0, 0.0F, 7, null), null);
		}

		return null;
	}

    @Override
    public void onInfoWindowOpened(Context context, MapContext mapContext, AnalyticsTracker analytics) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mapContext, "mapContext");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    }
}
