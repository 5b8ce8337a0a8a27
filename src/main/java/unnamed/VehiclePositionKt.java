/*
 * Builds a new LatLng from a vehicle's latitude and longitude on every call.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class VehiclePositionKt {

	public static final LatLng toLatLng(Vehicle vehicle) {
		Intrinsics.checkParameterIsNotNull(vehicle, "$this$position");
		return new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
	}
}
