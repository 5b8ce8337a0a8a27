/*
 * Sends the user's speed setting as a SpeedManagementRequest to PUT /users/speedManagement and
 * emits the updated user profile.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedManagementRepositoryImpl implements SpeedManagementRemoteRepository {
  private final GrowService growService;

  public SpeedManagementRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<UserProfileResponse> setSpeedManagement(boolean normalSpeed) {
    // The boolean is wrapped as it is; no other profile fields are sent.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.updateSpeedManagement(new SpeedManagementRequest(normalSpeed)));
  }
}
