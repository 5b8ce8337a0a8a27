package br.com.caldador.service.api.responses

import br.com.caldador.model.OfflineTrip

import com.google.gson.annotations.SerializedName
import com.selrabex.models.currency.Currency
import com.selrabex.models.currency.MonetaryAmount

import java.math.BigDecimal

import kotlin.math.ceil

data class Pricing(
  @SerializedName("timeUnit") val timeUnit: Int,
  @SerializedName("baseValue") val baseValue: BigDecimal,
  @SerializedName("valuePerTimeUnit") val valuePerTimeUnit: BigDecimal,
  @SerializedName("currency") val currency: Currency
) {
  /**
   * Price should be calculated based on the [timeUnit]
   */
  fun currentPriceFor(trip: OfflineTrip): MonetaryAmount {
    val tripDuration = trip.duration.toDouble() / 60
    val numberOfTimeMultiplier = ceil(tripDuration / timeUnit).toInt()

    val amount = BigDecimal.valueOf(baseValue.toDouble()).add(BigDecimal.valueOf(valuePerTimeUnit.toDouble()).multiply(BigDecimal.valueOf(numberOfTimeMultiplier.toLong())))
    return MonetaryAmount(amount, currency ?: Currency.fallback(), null)
  }
}
