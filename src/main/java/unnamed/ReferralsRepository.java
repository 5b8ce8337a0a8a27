/*
 * Wraps the remote referral calls and returns each remote Single as is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ReferralsRepository {
    private final ReferralsRemoteRepository referralsRemoteRepository;

    public ReferralsRepository(ReferralsRemoteRepository referralsRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(referralsRemoteRepository, "referralsRemoteRepository");
        this.referralsRemoteRepository = referralsRemoteRepository;
    }

    /**
     * Reads referral info straight from the remote repository with no local caching.
     */
    public final Single<ReferralInfo> getReferrals() {
        return referralsRemoteRepository.getReferrals();
    }

    /**
     * A null request throws here, before the remote call is made.
     */
    public final Single<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
        Intrinsics.checkParameterIsNotNull(redeemReferralRequest, "redeemReferralRequest");
        return referralsRemoteRepository.redeemReferral(redeemReferralRequest);
    }
}
