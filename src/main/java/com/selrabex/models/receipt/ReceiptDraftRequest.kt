package com.selrabex.models.receipt

import com.selrabex.models.definitions.Model
import java.util.Date

data class ReceiptDraftRequest(
    val tripId: String,
    val startDate: Date,
    val endDate: Date?,
    val startLat: Double,
    val startLng: Double,
    val endLat: Double,
    val endLng: Double,
    val endLocationDate: String?,
    val label: String,
    val distance: Double,
    val duration: Long,
) : Model {

    val cal: Double = Calories.calc(duration)
}
