package br.com.caldador.ui.activities

import android.content.Context

import com.selrabex.models.receipt.ReceiptResponse

data class NewReceiptConfiguration(val contentConfiguration: NewReceiptContentConfiguration) {

    companion object {
        fun fromReceipt(receipt: ReceiptResponse, context: Context): NewReceiptConfiguration {
            return NewReceiptConfiguration(NewReceiptContentConfiguration.fromReceipt(receipt, context))
        }
    }
}
