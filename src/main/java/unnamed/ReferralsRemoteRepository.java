package unnamed;

/**
 * redeemReferral answers with Void, so success carries no payload.
 */
public interface ReferralsRemoteRepository {

    cpz<ReferralInfo> getReferrals();

    cpz<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest);
}
