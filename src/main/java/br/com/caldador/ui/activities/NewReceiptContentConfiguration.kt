package br.com.caldador.ui.activities

import android.content.Context
import br.com.caldador.ui.ImageWithTitleAndSubtitleConfiguration
import br.com.caldador.ui.NewReceiptAdditionalContentConfiguration
import br.com.caldador.ui.NewReceiptBalanceDetailConfiguration
import br.com.caldador.ui.NewReceiptCostConfiguration
import unnamed.CurrentBalance
import unnamed.ReceiptResponse

data class NewReceiptContentConfiguration(
    val headerConfiguration: ImageWithTitleAndSubtitleConfiguration,
    val costConfiguration: NewReceiptCostConfiguration,
    val walletDetailConfiguration: NewReceiptBalanceDetailConfiguration,
    val additionalContentConfiguration: NewReceiptAdditionalContentConfiguration,
    val canBeRated: Boolean
) {
    companion object {
        fun create(currentBalance: CurrentBalance?, receipt: ReceiptResponse, context: Context, fromRunningTrip: Boolean): NewReceiptContentConfiguration =
            NewReceiptContentConfiguration(
                ImageWithTitleAndSubtitleConfiguration.Companion.receiptHeader(receipt, context),
                NewReceiptCostConfiguration.Companion.create(receipt, context),
                NewReceiptBalanceDetailConfiguration.Companion.create(receipt, currentBalance, context, fromRunningTrip),
                NewReceiptAdditionalContentConfiguration.Companion.create(receipt, context),
                receipt.canBeRated
            )
    }
}
