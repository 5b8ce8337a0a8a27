package unnamed;

public final class UserRepositoryImpl implements UserRemoteRepository {
  private final GrowService growService;

  public UserRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public AsyncResult<UserProfileResponse> getUserProfile() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getCurrentUser());
  }

  @Override
  public AsyncResult<UserBalance> getUserStats() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getBalance());
  }

  @Override
  public AsyncResult<UserLocaleResponse> getUserAddress() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserLocation());
  }

  @Override
  public AsyncResult<UserQrCode> getUserPreferences() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getUserQrCode());
  }

  @Override
  public AsyncResult<Void> updateUser(FirebaseToken firebaseToken) {
    Intrinsics.checkParameterIsNotNull(firebaseToken, "firebaseToken");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.refreshFirebaseToken(firebaseToken));
  }

  @Override
  public AsyncResult<Void> deleteUser() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.postEyeball());
  }

}
