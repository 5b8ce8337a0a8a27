package com.selrabex.data.repository

import com.selrabex.data.remote.CouponsRemoteRepository
import com.selrabex.models.coupons.Coupon

import io.reactivex.Single

import javax.inject.Inject

/**
 * Access to coupons.
 */
class CouponsRepository @Inject constructor(
    private val couponsRemoteRepository: CouponsRemoteRepository
) {

    fun getCoupons(
        headers: Map<String, String>
    ): Single<List<Coupon>> {
        return couponsRemoteRepository.getCoupons(headers)
    }

    fun redeemCoupon(
        headers: Map<String, String>,
        couponCode: String
    ): Single<Int> {
        return couponsRemoteRepository.redeemCoupon(headers, couponCode)
    }
}
