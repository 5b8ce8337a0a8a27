package br.com.caldador.ui.activities

import android.content.Context
import br.com.caldador.ui.ImageWithTitleAndSubtitleConfiguration
import br.com.caldador.ui.NewReceiptAdditionalContentConfiguration
import br.com.caldador.ui.NewReceiptCostConfiguration
import com.selrabex.models.receipt.ReceiptResponse

data class NewReceiptContentConfiguration(
    val headerConfiguration: ImageWithTitleAndSubtitleConfiguration,
    val costConfiguration: NewReceiptCostConfiguration,
    val additionalContentConfiguration: NewReceiptAdditionalContentConfiguration,
    val canBeRated: Boolean
) {
    companion object {
        fun fromReceipt(receipt: ReceiptResponse, context: Context): NewReceiptContentConfiguration =
            NewReceiptContentConfiguration(
                ImageWithTitleAndSubtitleConfiguration.receiptHeader(receipt, context),
                NewReceiptCostConfiguration.fromReceipt(receipt, context),
                NewReceiptAdditionalContentConfiguration.fromReceipt(receipt, context),
                receipt.canBeRated
            )
    }
}
