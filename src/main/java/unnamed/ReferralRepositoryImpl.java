package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralRepositoryImpl implements ReferralsRemoteRepository {
  private final GrowService growService;

  public ReferralRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public cpz<ReferralInfo> getReferrals() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getReferral());
  }

  @Override
  public cpz<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
    Intrinsics.checkParameterIsNotNull(redeemReferralRequest, "redeemReferralRequest");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.redeemReferral(redeemReferralRequest));
  }
}
