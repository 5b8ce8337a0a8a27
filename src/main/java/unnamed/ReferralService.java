package unnamed;

/**
 * Both methods forward to the referrals repository unchanged.
 */
public final class ReferralService {
    private final ReferralsRepository referralsRepository;

    public ReferralService(ReferralsRepository referralsRepository) {
        this.referralsRepository = referralsRepository;
    }

    public final Call<ReferralInfo> fetchReferrals() {
        return referralsRepository.getReferrals();
    }

    public final Call<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
        return referralsRepository.redeemReferral(redeemReferralRequest);
    }
}
