/*
 * Forwards reading referral info and redeeming a referral to ReferralsRepository.
 */
package unnamed;

import io.reactivex.Single;

public final class ReferralService {
    private final ReferralsRepository referralsRepository;

    public ReferralService(ReferralsRepository referralsRepository) {
        this.referralsRepository = referralsRepository;
    }

    public final Single<ReferralInfo> fetchReferrals() {
        return referralsRepository.getReferrals();
    }

    public final Single<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
        // The Single is typed Void. Callers wait on success or error, not on a value.
        return referralsRepository.redeemReferral(redeemReferralRequest);
    }
}
