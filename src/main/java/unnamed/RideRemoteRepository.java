/*
 * Remote ride calls, each returning a Single of a response type or Void; cancelRide takes only a
 * trip ID string.
 */
package unnamed;

import io.reactivex.Single;

public interface RideRemoteRepository {
    Single<ReceiptResponse> createRide(EndTripRequest endTripRequest);

    Single<Void> deleteRide(ScanLogErrorRequest scanLogErrorRequest);

    Single<ScanResponse> getRideStatus(ScanRequest scanRequest);

    Single<Void> updateRide(CancelRideRequest cancelRideRequest);

    Single<Reservation> getRideEstimate(StartRideRequest startRideRequest);

    Single<Void> cancelRide(String tripId);
}
