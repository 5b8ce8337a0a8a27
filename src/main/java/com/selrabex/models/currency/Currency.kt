package com.selrabex.models.currency

import com.selrabex.models.definitions.Model

/**
 * Model defining a currency and its formatting separators.
 * [fallback] returns Brazilian Reais.
 */
data class Currency(
    val id: String,
    val description: String,
    val symbol: String,
    val decimalSeparator: String,
    val thousandSeparator: String
) : Model {
    companion object {
        fun fallback() = Currency("BRL", "Brazilian Reais", "R$", ",", ".")
    }
}
