/*
 * Ride repository in which each method calls exactly one main-service ride or vehicle endpoint and
 * returns it as a Single. The endpoint each method calls is noted next to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class RideRepositoryImpl implements RideRemoteRepository {
  private final GrowService growService;

  public RideRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<ScanResponse> getRideStatus(ScanRequest scanRequest) {
    Intrinsics.checkParameterIsNotNull(scanRequest, "scanRequest");
    // Posts the scan request to /vehicle/scan and emits the ScanResponse.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.scanVehicle(scanRequest));
  }

  @Override
  public Single<Void> deleteRide(ScanLogErrorRequest scanLogErrorRequest) {
    Intrinsics.checkParameterIsNotNull(scanLogErrorRequest, "scanLogErrorRequest");
    // Posts the scan error log to /rides/scanLogError; there is no response body.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.logScanError(scanLogErrorRequest));
  }

  @Override
  public Single<Reservation> getRideEstimate(StartRideRequest startRideRequest) {
    Intrinsics.checkParameterIsNotNull(startRideRequest, "startRideRequest");
    // Posts to /rides/start and emits the Reservation.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.startRide(startRideRequest));
  }

  @Override
  public Single<Void> updateRide(CancelRideRequest cancelRideRequest) {
    Intrinsics.checkParameterIsNotNull(cancelRideRequest, "cancelRideRequest");
    // Posts the cancel request to /rides/cancel; there is no response body.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.cancelRide(cancelRideRequest));
  }

  @Override
  public Single<Void> cancelRide(String rideId) {
    Intrinsics.checkParameterIsNotNull(rideId, "rideId");
    // Calls PUT /rides/{rideId}/finishAttempt with rideId as the path segment.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.finishRideAttempt(rideId));
  }

  @Override
  public Single<ReceiptResponse> createRide(EndTripRequest endTripRequest) {
    Intrinsics.checkParameterIsNotNull(endTripRequest, "endTripRequest");
    // Posts the end-trip request to /rides/finish and emits the ReceiptResponse.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.finishRide(endTripRequest));
  }

}
