package com.selrabex.remote.data

import com.selrabex.data.remote.CouponsRemoteRepository
import com.selrabex.models.coupons.Coupon
import com.selrabex.models.coupons.CouponCode
import com.selrabex.remote.GrowService
import com.selrabex.remote.extensions.enqueueSingleAndReturn
import com.selrabex.remote.extensions.enqueueSingleAndReturnResponseCode

import io.reactivex.Single

import javax.inject.Inject

class CouponsRemoteRetrofitRepository @Inject constructor(
        private val growService: GrowService
) : CouponsRemoteRepository {

    override fun getCoupons(
            headers: Map<String, String>
    ): Single<List<Coupon>> {
        return growService.getCoupons(headers).enqueueSingleAndReturn()
    }

    override fun redeemCoupon(headers: Map<String, String>, couponCode: String): Single<Int> {
        return growService.redeemCoupon(
                headers, CouponCode(couponCode)
        ).enqueueSingleAndReturnResponseCode()
    }
}
