/*
 * Subscription repository over the main service. The subscribe, cancellation and charge requests
 * send the default plan id through the defaults bridge, and the lookup is by user id.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRepositoryImpl implements SubscriptionRemoteRepository {
  private final GrowService growService;

  public SubscriptionRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<Subscription> getSubscription() {
    // Mask 1 with a null planId makes the bridge send "-" as the plan to POST
    // /usersSubscriptions/subscribe.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.subscribe(growService, null, 1, null));
  }

  @Override
  public Single<Subscription> cancelSubscription() {
    // Sends the default plan "-" to /usersSubscriptions/requestCancellation.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.requestSubscriptionCancellation(
            growService, null, 1, null));
  }

  @Override
  public Single<Subscription> getSubscriptionByPlan(String userId) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    // The argument fills the {userId} path segment of GET /usersSubscriptions/{userId}.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserSubscription(userId));
  }

  @Override
  public Single<Subscription> restoreSubscription() {
    // Sends the default plan "-" to /usersSubscriptions/requestChargeSubscription.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.requestSubscriptionCharge(growService, null, 1, null));
  }
}
