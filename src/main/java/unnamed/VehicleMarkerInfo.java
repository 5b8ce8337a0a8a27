package unnamed;

import android.content.Context;

import br.com.caldador.ui.ReceiptRowView;
import br.com.caldador.ui.AttributedTextKt;

import com.google.android.gms.maps.model.Marker;

public final class VehicleMarkerInfo extends InfoWindowFactory {

	private final Marker marker;

	private final Vehicle vehicle;

	public VehicleMarkerInfo(Marker marker, Vehicle vehicle) {
		dcc.b(marker, "marker");
		dcc.b(vehicle, "vehicle");
		this.marker = marker;
		this.vehicle = vehicle;
	}

	public final Vehicle getVehicle() {
		return vehicle;
	}

	/**
	 * Unlike the base, returns null when the vehicle has no battery level, so callers must accept
	 * a null window.
	 */
	@Override
	public ReceiptRowView createInfoWindow(Context context) {
		dcc.b(context, "context");
		String batteryLevel = vehicle.getBatteryLevel();
		if (batteryLevel != null) {
			return new ReceiptRowView(context, AttributedTextKt.title(batteryLevel, null, 0, 0.0F, 7, null), null);
		}

		return null;
	}

    /**
     * Same body as the base hook; opening this window records nothing.
     */
    @Override
    public void onInfoWindowOpened(Context context, MapContext mapContext, AnalyticsTracker analytics) {
        dcc.b(context, "context");
        dcc.b(mapContext, "mapContext");
        dcc.b(analytics, "analytics");
    }
}
