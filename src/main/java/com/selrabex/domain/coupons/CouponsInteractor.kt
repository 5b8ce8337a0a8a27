package com.selrabex.domain.coupons

import com.selrabex.data.repository.CouponsRepository
import com.selrabex.models.coupons.Coupon

import io.reactivex.Single

import javax.inject.Inject

class CouponsInteractor @Inject constructor(
    private val couponsRepository: CouponsRepository
) {

    fun getCoupons(headerMap: Map<String, String>): Single<List<Coupon>> =
        couponsRepository.getCoupons(headerMap)

    fun redeemCoupon(headerMap: Map<String, String>, couponCode: String): Single<Int> =
        couponsRepository.redeemCoupon(headerMap, couponCode)
}
