package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CouponRepositoryImpl implements CouponsRemoteRepository {
  private final GrowService growService;

  public CouponRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public cpz<List<Coupon>> getCoupons() {
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getValidCoupons());
  }

  @Override
  public cpz<Integer> validateCoupon(String couponCode) {
    Intrinsics.checkParameterIsNotNull(couponCode, "couponCode");
    return RetrofitCallExtensionsKt.enqueueSingleAndReturnResponseCode(
        growService.redeemPromoCode(new CouponCode(couponCode)));
  }
}
