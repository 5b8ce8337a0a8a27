package br.com.caldador.service.api.listeners

import com.selrabex.models.receipt.ReceiptResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface OnReceiptSentCallback : Callback<ReceiptResponse> {

    override fun onResponse(call: Call<ReceiptResponse>, response: Response<ReceiptResponse>) {
        if (response.isSuccessful) {
            response.body()?.let {
                success(it)
            } ?: failure()
        } else {
            failure()
        }
    }

    override fun onFailure(call: Call<ReceiptResponse>?, t: Throwable?) {
        failure()
    }

    fun success(receiptResponse: ReceiptResponse)
    fun failure()
}
