package br.com.caldador.service.api.responses

import com.selrabex.models.currency.MonetaryAmount

data class CheckBalanceResponse(
    val allowTrip: Boolean,
    val formattedBalance: MonetaryAmount?,
    val addBalanceUrl: String
)
