/*
 * Remote calls that read referral info and redeem a referral request.
 */
package unnamed;

import io.reactivex.Single;

public interface ReferralsRemoteRepository {

    Single<ReferralInfo> getReferrals();

    Single<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest);
}
