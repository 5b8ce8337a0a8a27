/*
 * Thin wrapper over the remote coupon calls; each method returns the remote Single as is.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CouponsRepository {
    private final CouponsRemoteRepository couponsRemoteRepository;

    public CouponsRepository(CouponsRemoteRepository couponsRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(couponsRemoteRepository, "couponsRemoteRepository");
        this.couponsRemoteRepository = couponsRemoteRepository;
    }

    public final Single<List<Coupon>> getCoupons() {
        return couponsRemoteRepository.getCoupons();
    }

    /**
     * The discount is whatever the remote validation call yields; a null code fails before any
     * request is made.
     */
    public final Single<Integer> getCouponDiscount(String couponCode) {
        Intrinsics.checkParameterIsNotNull(couponCode, "couponCode");
        return couponsRemoteRepository.validateCoupon(couponCode);
    }
}
