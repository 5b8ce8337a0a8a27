package unnamed;

import java.util.List;

/**
 * validateCoupon takes the raw code; CouponsRepository passes it through unchanged.
 */
public interface CouponsRemoteRepository {

    cpz<List<Coupon>> getCoupons();

    cpz<Integer> validateCoupon(String couponCode);
}
