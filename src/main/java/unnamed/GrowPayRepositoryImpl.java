/*
 * Wraps the payments service. It reads the current wallet balance, logs in or requests a JWT with
 * a user id and pin, and validates a transfer receiver. Each call is turned into an RxJava Single
 * or Completable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GrowPayRepositoryImpl implements TripRemoteRepository {
  private final GrowPayService growPayService;

  public GrowPayRepositoryImpl(GrowPayService growPayService) {
    Intrinsics.checkParameterIsNotNull(growPayService, "growPayService");
    this.growPayService = growPayService;
  }

  @Override
  public Single<CurrentBalance> getTripSettings() {
    // Calls GET /wallet/current and emits the CurrentBalance.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growPayService.getCurrentWallet());
  }

  @Override
  public Completable login(String userId, String pin) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Intrinsics.checkParameterIsNotNull(pin, "pin");
    // The AuthResponse body from /auth/user is dropped; the Completable only reports completion or
    // error.
    return RetrofitCallExtensionsKt.enqueueCompletableAndReturn(
        growPayService.authenticateUser(new CreatePinRequest(userId, pin)));
  }

  @Override
  public Single<CreateJwtResponse> getInvoice(String userId, String pin) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Intrinsics.checkParameterIsNotNull(pin, "pin");
    // Sends the same user id and pin pair as login, but to /auth/token, and emits the JWT
    // response.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growPayService.requestAuthToken(new CreateJwtRequest(userId, pin)));
  }

  @Override
  public Single<ValidateTransferResponse> getTrip(String receiverId) {
    Intrinsics.checkParameterIsNotNull(receiverId, "receiverId");
    // receiverId fills the path segment of /v2/transfer/validate/{receiverId}.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growPayService.validateTransfer(receiverId));
  }

}
