/*
 * Exposes six ride operations (scanning, scan-error logging, start, cancel, delete and trip end)
 * as RxJava Singles. Each method passes its single argument straight to the injected RideService
 * and returns that call's Single unchanged, with no added logic, caching or thread switching.
 */
package unnamed;

import io.reactivex.Single;

// Domain Wrapper Service
public final class RideService2 {
    
    /**
     * Set once in the constructor and never reassigned, and every method depends on it, so a null
     * here only fails when a method is first called.
     */
    private final RideService rideRepository;
    
    public RideService2(RideService rideRepository) {
        super();
        this.rideRepository = rideRepository;
    }
    
    public final Single<ScanResponse> scanRide(ScanRequest scanRequest) {
        return rideRepository.scanRide(scanRequest);
    }
    
    public final Single<Void> logScanError(ScanLogErrorRequest scanLogErrorRequest) {
        return rideRepository.logScanError(scanLogErrorRequest);
    }
    
    public final Single<Reservation> startRide(StartRideRequest startRideRequest) {
        return rideRepository.startRide(startRideRequest);
    }
    
    public final Single<Void> cancelRide(CancelRideRequest cancelRideRequest) {
        return rideRepository.cancelRide(cancelRideRequest);
    }
    
    public final Single<Void> deleteRide(String rideId) {
        return rideRepository.deleteRide(rideId);
    }
    
    public final Single<ReceiptResponse> endTrip(EndTripRequest endTripRequest) {
        return rideRepository.endTrip(endTripRequest);
    }
}
