package unnamed;

// Domain Wrapper Service
public final class RideService2 {
    
    /**
     * Set once in the constructor. A null value is not rejected here and only fails at the first
     * call.
     */
    private final RideService rideRepository;
    
    public RideService2(RideService rideRepository) {
        super();
        this.rideRepository = rideRepository;
    }
    
    /**
     * Every method returns the repository's ApiCall unchanged, with no caching or retry.
     */
    public final cpz<ScanResponse> scanRide(ScanRequest scanRequest) {
        return rideRepository.scanRide(scanRequest);
    }
    
    public final cpz<Void> logScanError(ScanLogErrorRequest scanLogErrorRequest) {
        return rideRepository.logScanError(scanLogErrorRequest);
    }
    
    public final cpz<Reservation> startRide(StartRideRequest startRideRequest) {
        return rideRepository.startRide(startRideRequest);
    }
    
    public final cpz<Void> cancelRide(CancelRideRequest cancelRideRequest) {
        return rideRepository.cancelRide(cancelRideRequest);
    }
    
    /**
     * rideId is passed through unchecked, including null or empty values.
     */
    public final cpz<Void> deleteRide(String rideId) {
        return rideRepository.deleteRide(rideId);
    }
    
    public final cpz<ReceiptResponse> endTrip(EndTripRequest endTripRequest) {
        return rideRepository.endTrip(endTripRequest);
    }
}
