package com.selrabex.models.currency

import com.google.gson.annotations.SerializedName
import com.selrabex.models.definitions.Model
import java.math.BigDecimal

/**
 * Model defining an amount of money in a given currency.
 */
data class MonetaryAmount(
    val amount: BigDecimal,
    val currency: Currency,

    @SerializedName("formatedAmount")
    val formattedAmount: String?
) : Model
