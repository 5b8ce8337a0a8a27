package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of a trip as the home map's view model keeps it (MapViewModel.tripResults): the id of
 * the trip it belongs to.
 */
public final class TripResult {
    private final String tripId;

    public TripResult(String tripId) {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        this.tripId = tripId;
    }

    public final String getTripId() {
        return tripId;
    }
}
