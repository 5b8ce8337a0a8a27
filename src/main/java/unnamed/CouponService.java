package unnamed;

import java.util.List;

public final class CouponService {
    private final CouponsRepository couponsRepository;

    public CouponService(CouponsRepository couponsRepository) {
        this.couponsRepository = couponsRepository;
    }

    public final cpz<List<Coupon>> fetchCoupons() {
        return couponsRepository.getCoupons();
    }

    /**
     * The code is forwarded as given, and the repository's Integer discount is returned unchanged.
     */
    public final cpz<Integer> validateCoupon(String couponCode) {
        return couponsRepository.getCouponDiscount(couponCode);
    }
}
