/*
 * Coupon repository that lists valid coupons and redeems a promo code, each wrapped as a Single.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CouponRepositoryImpl implements CouponsRemoteRepository {
  private final GrowService growService;

  public CouponRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<List<Coupon>> getCoupons() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getValidCoupons());
  }

  @Override
  public Single<Integer> validateCoupon(String couponCode) {
    Intrinsics.checkParameterIsNotNull(couponCode, "couponCode");
    // The code is wrapped in a CouponCode body for /promocode/redeem. Because the endpoint returns
    // Void, the Single carries an Integer taken from the response by
    // enqueueSingleAndReturnResponseCode.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturnResponseCode(
        growService.redeemPromoCode(new CouponCode(couponCode)));
  }
}
