package unnamed;

/**
 * Each call takes its own request type; cancelRide takes only a trip id string.
 */
public interface RideRemoteRepository {
    cpz<ReceiptResponse> createRide(EndTripRequest endTripRequest);

    cpz<Void> deleteRide(ScanLogErrorRequest scanLogErrorRequest);

    cpz<ScanResponse> getRideStatus(ScanRequest scanRequest);

    cpz<Void> updateRide(CancelRideRequest cancelRideRequest);

    cpz<Reservation> getRideEstimate(StartRideRequest startRideRequest);

    cpz<Void> cancelRide(String tripId);
}
