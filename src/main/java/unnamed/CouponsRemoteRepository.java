/*
 * Remote calls to list coupons and validate one code into an integer.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public interface CouponsRemoteRepository {

    Single<List<Coupon>> getCoupons();

    Single<Integer> validateCoupon(String couponCode);
}
