/*
 * Receives fused-location results and passes each result's last location, converted through
 * LocationUpdate.fromLocation, to an optional listener. A null result, a result with no last
 * location, or a null listener does nothing.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationUpdateCallback extends LocationCallback {
    private final Function1<LocationUpdate, Unit> listener;

    public LocationUpdateCallback(Function1<? super LocationUpdate, Unit> listener) {
        this.listener = (Function1<LocationUpdate, Unit>) listener;
    }

    /**
     * When bit 1 of mask is set, the listener argument is ignored and null is used. The
     * no-argument constructor passes mask 1, so it builds a callback that drops every result.
     */
    public LocationUpdateCallback(Function1 listener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : listener);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location location;
        if (locationResult != null && (location = locationResult.getLastLocation()) != null) {
            Function1<LocationUpdate, Unit> listener = this.listener;
            if (listener != null) {
                Unit unit = listener.invoke(LocationUpdate.Companion.fromLocation(location));
            }
        }
    }

    public LocationUpdateCallback() {
        this((Function1)null, 1, (DefaultConstructorMarker)null);
    }
}
