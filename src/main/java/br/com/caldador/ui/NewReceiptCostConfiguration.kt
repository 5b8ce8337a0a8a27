package br.com.caldador.ui

import android.content.Context
import com.selrabex.models.receipt.ReceiptResponse

data class NewReceiptCostConfiguration(val costCellConfiguration: BasicCellConfiguration?,
                                       val discountCellConfiguration: BasicCellConfiguration?,
                                       val chargeCellConfiguration: BasicCellConfiguration,
                                       val couponCellConfiguration: BasicCellConfiguration?) {
    companion object {
        fun fromReceipt(receipt: ReceiptResponse, context: Context): NewReceiptCostConfiguration {
            return NewReceiptCostConfiguration(
                    costCellConfiguration = BasicCellConfiguration.cost(receipt, context),
                    discountCellConfiguration = BasicCellConfiguration.discount(receipt, context),
                    chargeCellConfiguration = BasicCellConfiguration.charge(receipt, context),
                    couponCellConfiguration = BasicCellConfiguration.coupon(receipt)
            )
        }
    }
}
