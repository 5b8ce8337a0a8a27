/*
 * Passes each ride action to RideRemoteRepository. The repository methods don't share the service
 * methods' names: scanRide goes to getRideStatus, startRide to getRideEstimate, and endTrip to
 * createRide. Follow this mapping when tracing a call.
 */
package unnamed;

import io.reactivex.Single;

public final class RideService {
    private final RideRemoteRepository rideRemoteRepository;

    public RideService(RideRemoteRepository rideRemoteRepository) {
        this.rideRemoteRepository = rideRemoteRepository;
    }

    public final Single<ScanResponse> scanRide(ScanRequest scanRequest) {
        return rideRemoteRepository.getRideStatus(scanRequest);
    }

    public final Single<Void> logScanError(ScanLogErrorRequest scanLogErrorRequest) {
        // A scan error request is handed to the repository's deleteRide.
        return rideRemoteRepository.deleteRide(scanLogErrorRequest);
    }

    public final Single<Reservation> startRide(StartRideRequest startRideRequest) {
        return rideRemoteRepository.getRideEstimate(startRideRequest);
    }

    public final Single<Void> cancelRide(CancelRideRequest cancelRideRequest) {
        // The cancel request goes to updateRide, while deleteRide below goes to the repository's
        // cancelRide.
        return rideRemoteRepository.updateRide(cancelRideRequest);
    }

    public final Single<Void> deleteRide(String rideId) {
        return rideRemoteRepository.cancelRide(rideId);
    }

    public final Single<ReceiptResponse> endTrip(EndTripRequest endTripRequest) {
        return rideRemoteRepository.createRide(endTripRequest);
    }
}
