package br.com.caldador.application.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import br.com.caldador.R
import br.com.caldador.service.api.responses.Pricing
import com.selrabex.models.currency.Currency
import com.selrabex.models.currency.MonetaryAmount
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object Formatter {

    /**
     * Returns formatted String and the respective metrics for a distance value in meters.
     * Examples of output:
     *
     * formatDistance(234.0) >> 234, m
     * formatDistance(234500.0) >> 234,5, km
     */
    fun formatDistance(distanceInMeters: Double): Pair<String, String> {
        val ONE_KILOMETER = 1000
        return if (distanceInMeters >= ONE_KILOMETER)
            Pair(formatNumber(distanceInMeters/ONE_KILOMETER), "km")
        else
            Pair(String.format("%.0f", distanceInMeters), "m")
    }

    fun formatDurationDuringTrip(durationInSeconds: Long, context: Context): CharSequence {
        val seconds = durationInSeconds.rem(60)
        val hours = durationInSeconds/3600

        val minutes = durationInSeconds.rem(3600)/60
        val smallValueSize = context.resources.getDimensionPixelSize(R.dimen.running_info_small_value_size)
        val textH = SpannableString("h")
        textH.setSpan(AbsoluteSizeSpan(smallValueSize))
        val textMin = SpannableString("min")
        textMin.setSpan(AbsoluteSizeSpan(smallValueSize))
        val textS = SpannableString("s")
        textS.setSpan(AbsoluteSizeSpan(smallValueSize))

        val valueSize = context.resources.getDimensionPixelSize(R.dimen.running_info_value_size)
        val spannableHours = SpannableString(hours.toString())
        spannableHours.setSpan(AbsoluteSizeSpan(valueSize))
        val spannableMinutes = SpannableString(minutes.toString())
        spannableMinutes.setSpan(AbsoluteSizeSpan(valueSize))
        val spannableSeconds = SpannableString(seconds.toString())
        spannableSeconds.setSpan(AbsoluteSizeSpan(valueSize))

        val hourText = TextUtils.concat(spannableHours, textH, spannableMinutes, textMin)
        val minuteText = TextUtils.concat(spannableMinutes, textMin, spannableSeconds, textS)
        val secondText = TextUtils.concat(spannableSeconds, textS)

        return if (hours >= 1) {
            hourText
        } else if (minutes >= 1) {
            minuteText
        } else {
            secondText
        }
    }

    /**
     * Returns a formatted String for duration value in seconds.
     * Examples of output:
     *
     * formatDuration(3660) >> 1h1min
     * formatDuration(3559) >> 59min19s
     */
    fun formatDuration(runningTime: Long): String {
        val hours = runningTime / 3600
        val minutes = runningTime % 3600 / 60
        val seconds = runningTime % 60

        return when {
            hours > 0 -> "${hours}h${minutes}min"
            minutes > 0 -> "${minutes}min${seconds}s"
            else -> "${seconds}s"
        }

    }

    /**
     * Returns the amount prefixed with the currency symbol, using the currency's separators,
     * or the symbol followed by the amount's pre-formatted value when one is present.
     */
    fun formatCurrency(amount: MonetaryAmount): String {
        return formatCurrency(amount = amount.amount, currency = amount.currency, override = amount.formattedAmount)
    }

    fun formatPricing(pricing: Pricing?): String {
        pricing?.let {
            val formattedCurrency = formatCurrency(it.valuePerTimeUnit, it.currency)
            val formattedMinutes = formatMinutes(it.timeUnit)
            return "$formattedCurrency/$formattedMinutes"
        }

        return ""
    }

    private fun formatMinutes(number: Int): String {
        return String.format("%d", number) + "min"
    }

    private fun formatNumber(number: Double): String {
        val formattedValue = BigDecimal(number).setScale(1, RoundingMode.HALF_DOWN).toPlainString()
        return formattedValue.replace(".", ",") //always use 1 decimal case
    }

    private fun formatCurrency(amount: BigDecimal, currency: Currency, override: String? = null): String {
        val thousandsSeparator = currency.thousandSeparator
        val decimalSeparator = currency.decimalSeparator
        val currencySymbol = currency.symbol
        val custom = DecimalFormatSymbols()
        custom.decimalSeparator = decimalSeparator.first()
        custom.groupingSeparator = thousandsSeparator.first()

        val formatter = DecimalFormat("#,##0.00")
        formatter.decimalFormatSymbols = custom

        val formattedString = "$currencySymbol${formatter.format(amount)}"
        return override?.let { "$currencySymbol${override}" } ?: formattedString
    }
}

private fun SpannableString.setSpan(span: MetricAffectingSpan) {
    setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
