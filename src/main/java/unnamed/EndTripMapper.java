/*
 * Builds the end-of-trip request body from the final location fix, the offline trip's id and
 * distance, and optional vehicle telemetry.
 */
package unnamed;

import br.com.caldador.application.utils.DefaultDateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class EndTripMapper {
    /**
     * Default-argument bridge. When bit value 2 of the mask is set, vehicleState is replaced by
     * null before delegating. For example, mask 2 drops any passed state and mask 0 keeps it.
     */
    public static /* synthetic */ EndTripRequest toEndTripRequest$default(LocationUpdate locationUpdate, Ride2 offlineTrip, VehicleParameters2 vehicleState, int i, Object obj) {
        if ((i & 2) != 0) {
            vehicleState = (VehicleParameters2) null;
        }
        return toEndTripRequest(locationUpdate, offlineTrip, vehicleState);
    }

    public static final EndTripRequest toEndTripRequest(LocationUpdate locationUpdate, Ride2 offlineTrip, VehicleParameters2 vehicleState) {
        Intrinsics.checkParameterIsNotNull(locationUpdate, "$this$toEndTripRequest");
        Intrinsics.checkParameterIsNotNull(offlineTrip, "offlineTrip");
        // The fix time is formatted by DefaultDateFormatter into the request's time string.
        String isoString = DefaultDateFormatter.format(locationUpdate.getDateTime());
        String id = offlineTrip.getId();
        Double latitude = Double.valueOf(locationUpdate.getLatitude());
        Double longitude = Double.valueOf(locationUpdate.getLongitude());
        Float accuracy = Float.valueOf(locationUpdate.getAccuracy());
        double distance = offlineTrip.getDistance();
        // When vehicleState is null, every telemetry field is null, but a VehicleParameters object
        // is still sent rather than null.
        VehicleParameters vehicleParameters = new VehicleParameters(vehicleState != null ? vehicleState.getBatteryPercent() : null, vehicleState != null ? vehicleState.getIotBatteryPercent() : null, vehicleState != null ? vehicleState.getEstimatedRangeMeters() : null, vehicleState != null ? vehicleState.getFirmwareSemVersion() : null, vehicleState != null ? vehicleState.getIotFirmwareVersion() : null, vehicleState != null ? vehicleState.getInstrumentPanelFirmwareSemVersion() : null, vehicleState != null ? vehicleState.getBatteryFirmwareVersion() : null);
        // Passes the trip id, coordinates, time string, accuracy, trip distance and telemetry,
        // followed by false and null.
        return new EndTripRequest(id, latitude, longitude, isoString, accuracy, distance, vehicleParameters, false, null, 384, null);
    }
}
