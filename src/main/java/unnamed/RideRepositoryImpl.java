package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RideRepositoryImpl implements RideRemoteRepository {
  private final GrowService growService;

  public RideRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public cpz<ScanResponse> getRideStatus(ScanRequest scanRequest) {
    Intrinsics.checkParameterIsNotNull(scanRequest, "scanRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.scanVehicle(scanRequest));
  }

  @Override
  public cpz<Void> deleteRide(ScanLogErrorRequest scanLogErrorRequest) {
    Intrinsics.checkParameterIsNotNull(scanLogErrorRequest, "scanLogErrorRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.logScanError(scanLogErrorRequest));
  }

  @Override
  public cpz<Reservation> getRideEstimate(StartRideRequest startRideRequest) {
    Intrinsics.checkParameterIsNotNull(startRideRequest, "startRideRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.startRide(startRideRequest));
  }

  @Override
  public cpz<Void> updateRide(CancelRideRequest cancelRideRequest) {
    Intrinsics.checkParameterIsNotNull(cancelRideRequest, "cancelRideRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.cancelRide(cancelRideRequest));
  }

  @Override
  public cpz<Void> cancelRide(String rideId) {
    Intrinsics.checkParameterIsNotNull(rideId, "rideId");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.finishRideAttempt(rideId));
  }

  @Override
  public cpz<ReceiptResponse> createRide(EndTripRequest endTripRequest) {
    Intrinsics.checkParameterIsNotNull(endTripRequest, "endTripRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.finishRide(endTripRequest));
  }

}
