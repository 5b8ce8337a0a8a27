package com.selrabex.models.coupons

import com.google.gson.annotations.SerializedName
import com.selrabex.models.VehicleType
import com.selrabex.models.currency.Currency

data class Coupon(

    @SerializedName("couponBrand")
    val couponBrand: List<String>?,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("expirationDate")
    val expirationDate: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("promoCode")
    val promoCode: String,

    @SerializedName("promotion")
    val promotion: Promotion,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("value")
    val value: Double?,

    @SerializedName("freeRideDuration")
    val freeRideDuration: Int?,

    @SerializedName("vehicleTypeList")
    val vehicleTypeList: List<VehicleType>?,

    @SerializedName("currency")
    val currency: Currency?
)
