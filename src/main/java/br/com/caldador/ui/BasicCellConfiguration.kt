package br.com.caldador.ui

import android.content.Context
import br.com.caldador.R
import br.com.caldador.application.utils.Formatter
import com.selrabex.models.receipt.ReceiptResponse

data class BasicCellConfiguration(
    val image: Int? = null,
    val icon: String? = null,
    val title: AttributedText,
    val detail: AttributedText?
) {

    companion object {
        fun cost(receipt: ReceiptResponse, context: Context): BasicCellConfiguration? {

            if (receipt.formattedAppliedDiscount == null) return null
            if (receipt.formattedAppliedDiscount?.amount?.toFloat() == 0f) return null

            val detail = receipt.formattedTotalAmount?.let { Formatter.formatCurrency(it) } ?: return null

            return BasicCellConfiguration(
                title = context.getString(R.string.receipt_trip_cost).subtitle(),
                detail = detail.subtitle().strikedThrough
            )
        }

        fun discount(receipt: ReceiptResponse, context: Context): BasicCellConfiguration? {
            if (receipt.formattedAppliedDiscount == null) return null
            if (receipt.formattedAppliedDiscount?.amount?.toFloat() == 0f) return null

            val detail = receipt.formattedAppliedDiscount?.let { Formatter.formatCurrency(it) } ?: return null

            return BasicCellConfiguration(
                title = context.getString(R.string.receipt_trip_discount).discount(),
                detail = detail.discount()
            )
        }

        fun charge(receipt: ReceiptResponse, context: Context): BasicCellConfiguration {
            val charge = receipt.formattedUserAmountDue
                ?.let { Formatter.formatCurrency(it) }
                ?: "-"

            return BasicCellConfiguration(
                title = context.getString(R.string.receipt_trip_charge).title(),
                detail = charge.title()
            )
        }

        fun coupon(receipt: ReceiptResponse): BasicCellConfiguration? {
            val message = receipt.couponResponse
            return if (message != null) {
                BasicCellConfiguration(icon = message.icon, title = message.description.subtitle(), detail = null)
            } else {
                null
            }
        }
    }

}
