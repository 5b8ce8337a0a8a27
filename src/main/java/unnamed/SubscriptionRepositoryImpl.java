package unnamed;

public final class SubscriptionRepositoryImpl implements SubscriptionRemoteRepository {
  private final GrowService growService;

  public SubscriptionRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public AsyncResult<Subscription> getSubscription() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.subscribe(growService, null, 1, null));
  }

  @Override
  public AsyncResult<Subscription> cancelSubscription() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.requestSubscriptionCancellation(
            growService, null, 1, null));
  }

  @Override
  public AsyncResult<Subscription> getSubscriptionByPlan(String userId) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserSubscription(userId));
  }

  @Override
  public AsyncResult<Subscription> restoreSubscription() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        GrowService.GrowServiceDefaults.requestSubscriptionCharge(growService, null, 1, null));
  }
}
