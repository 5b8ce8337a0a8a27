package com.selrabex.models.receipt

import com.selrabex.models.VehicleType
import com.selrabex.models.currency.MonetaryAmount
import com.selrabex.models.definitions.Model
import java.util.Date

data class ReceiptResponse(
    val duration: Long,
    val createdAt: Date?,
    val startDate: Date?,
    val endDate: Date?,
    val distance: Double,
    val cal: Double,
    val startLat: Double,
    val startLng: Double,
    val endLat: Double?,
    val endLng: Double?,
    val label: String?,
    val tripId: String,
    val vehicleType: VehicleType?,
    val formattedUserAmountDue: MonetaryAmount?,
    val formattedTotalAmount: MonetaryAmount?,
    val formattedAppliedDiscount: MonetaryAmount?,
    val couponResponse: Coupon?,
    val postAction: PostAction? = null,
    val canBeRated: Boolean
) : Model {

    companion object
}
