/*
 * User repository that wraps six main-service endpoints as Singles: profile, balance, locale, QR
 * code, Firebase token refresh, and a body-less eyeball post.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryImpl implements UserRemoteRepository {
  private final GrowService growService;

  public UserRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<UserProfileResponse> getUserProfile() {
    // Calls GET /users/me and emits the UserProfileResponse.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getCurrentUser());
  }

  @Override
  public Single<UserBalance> getUserStats() {
    // Calls GET /users/balance and emits the UserBalance.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getBalance());
  }

  @Override
  public Single<UserLocaleResponse> getUserAddress() {
    // Calls GET /users/locate and emits a UserLocaleResponse.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserLocation());
  }

  @Override
  public Single<UserQrCode> getUserPreferences() {
    // Calls GET /users/qr and emits the UserQrCode.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserQrCode());
  }

  @Override
  public Single<Void> updateUser(FirebaseToken firebaseToken) {
    Intrinsics.checkParameterIsNotNull(firebaseToken, "firebaseToken");
    // Sends the FirebaseToken as the body of PUT /users/refreshFirebaseToken.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.refreshFirebaseToken(firebaseToken));
  }

  @Override
  public Single<Void> deleteUser() {
    // Calls POST /users/eyeball with no body and no response body.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.postEyeball());
  }

}
