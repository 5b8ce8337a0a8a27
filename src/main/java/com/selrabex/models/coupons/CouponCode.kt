package com.selrabex.models.coupons

data class CouponCode(
    val code: String
)
