package br.com.caldador.ui.decorators

import android.content.Context

import br.com.caldador.R
import br.com.caldador.application.utils.DateDecorator
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.application.utils.Formatter
import br.com.caldador.application.utils.TimeOfDay

import com.selrabex.models.receipt.ReceiptResponse

class ReceiptHistoryDecorator(val receipt: ReceiptResponse) {

    private val noValueText = "-"

    fun ridingType(): Int? {
        val timeOfDay: TimeOfDay? = DateDecorator.timeOfTheDay(receipt.startDate)
        return when (timeOfDay) {
            TimeOfDay.MORNING -> R.string.trip_history_morning_ride
            TimeOfDay.AFTERNOON -> R.string.trip_history_afternoon_ride
            TimeOfDay.NIGHT -> R.string.trip_history_night_ride
            else -> null
        }
    }

    fun distance(): String {
        val distance = receipt.distance
        if (distance == 0.0) {
            return noValueText
        }

        val (digits, unit) = Formatter.formatDistance(distance)
        return "$digits$unit"
    }

    fun duration(): String {
        return Formatter.formatDuration(receipt.duration)
    }

    fun price(): String = receipt.formattedUserAmountDue?.let { Formatter.formatCurrency(it) } ?: noValueText

    fun fullDate(context: Context): CharSequence {
        return (receipt.startDate?.let { DefaultDateFormatter.getFullDate(it, context) } ?: noValueText).toString().capitalize()
    }
}
