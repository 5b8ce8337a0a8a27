/*
 * Reads the user's referral info and redeems a referral, each through the main service wrapped as
 * a Single.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ReferralRepositoryImpl implements ReferralsRemoteRepository {
  private final GrowService growService;

  public ReferralRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<ReferralInfo> getReferrals() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getReferral());
  }

  @Override
  public Single<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
    Intrinsics.checkParameterIsNotNull(redeemReferralRequest, "redeemReferralRequest");
    // Posts the request body to /users/redeemReferral. The endpoint returns no body, so the Single
    // is typed Void.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.redeemReferral(redeemReferralRequest));
  }
}
