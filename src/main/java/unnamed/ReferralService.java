package unnamed;

/**
 * Both methods forward to the referrals repository unchanged.
 */
public final class ReferralService {
    private final ReferralsRepository referralsRepository;

    public ReferralService(ReferralsRepository referralsRepository) {
        this.referralsRepository = referralsRepository;
    }

    public final cpz<ReferralInfo> fetchReferrals() {
        return referralsRepository.getReferrals();
    }

    public final cpz<Void> redeemReferral(RedeemReferralRequest redeemReferralRequest) {
        return referralsRepository.redeemReferral(redeemReferralRequest);
    }
}
