package br.com.caldador.ui.activities

import android.content.Context

import unnamed.CurrentBalance
import unnamed.ReceiptResponse

data class NewReceiptConfiguration(val contentConfiguration: NewReceiptContentConfiguration) {

    companion object {
        fun create(currentBalance: CurrentBalance?, receipt: ReceiptResponse, context: Context, fromRunningTrip: Boolean): NewReceiptConfiguration {
            return NewReceiptConfiguration(NewReceiptContentConfiguration.create(currentBalance, receipt, context, fromRunningTrip))
        }
    }
}
