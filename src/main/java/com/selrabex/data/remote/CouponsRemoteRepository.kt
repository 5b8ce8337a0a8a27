package com.selrabex.data.remote

import com.selrabex.models.coupons.Coupon

import io.reactivex.Single

/**
 * Access to coupons.
 */
interface CouponsRemoteRepository {

    fun getCoupons(
        headers: Map<String, String>
    ): Single<List<Coupon>>

    fun redeemCoupon(
        headers: Map<String, String>,
        couponCode: String
    ): Single<Int>
}
