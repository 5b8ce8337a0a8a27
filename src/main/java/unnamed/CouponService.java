/*
 * A thin wrapper over CouponsRepository. It returns the repository's coupon list, and the
 * repository's discount value for a given code, as Singles.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public final class CouponService {
    private final CouponsRepository couponsRepository;

    public CouponService(CouponsRepository couponsRepository) {
        this.couponsRepository = couponsRepository;
    }

    public final Single<List<Coupon>> fetchCoupons() {
        return couponsRepository.getCoupons();
    }

    public final Single<Integer> validateCoupon(String couponCode) {
        // Emits whatever integer getCouponDiscount produces. No checking of the code happens here.
        return couponsRepository.getCouponDiscount(couponCode);
    }
}
