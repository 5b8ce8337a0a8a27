package br.com.caldador.service

import android.content.Context

import br.com.caldador.application.utils.Formatter
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.listeners.OnYellowPayCallback
import br.com.caldador.service.api.listeners.OnYellowPayCallbackRequest
import br.com.caldador.service.api.responses.CheckBalanceResponse
import br.com.caldador.service.api.responses.ScanResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletService(context: Context) {

    private val tag = WalletService::class.java.simpleName
    private val yellowService: YellowService = YellowClient.get(context)
    private val sessionRepository: SessionRepository = SessionRepository(context)

    fun makeTransfer(code: String, scanResponse: ScanResponse, callback: OnYellowPayCallback) {
        val request = HashMap<String, String>()
        request["code"] = code
        yellowService.post(scanResponse.url, request).enqueue(OnYellowPayCallbackRequest(callback))
    }

    fun checkBalance(callback: ((CheckBalanceResponse?) -> Unit)? = null) {
        val url = "${sessionRepository.walletUrl()}/checkBalance"
        yellowService.checkBalance(url).enqueue(object : Callback<CheckBalanceResponse> {
            override fun onFailure(call: Call<CheckBalanceResponse>?, t: Throwable?) {
                callback?.invoke(null)
            }

            override fun onResponse(call: Call<CheckBalanceResponse>?, response: Response<CheckBalanceResponse>) {
                val result = response.body()
                result?.let {
                    val balance = result.formattedBalance ?: sessionRepository.walletBalance()
                    balance?.let {
                        sessionRepository.updateLastBalance(balance)
                    }
                    callback?.invoke(result)
                }
                if (result == null) {
                    callback?.invoke(null)
                }
            }
        })
    }

    fun getLastBalance(): String {
        return sessionRepository.walletBalance()?.let { Formatter.formatCurrency(it) } ?: "-"
    }
}
