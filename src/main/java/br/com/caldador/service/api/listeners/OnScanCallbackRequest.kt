package br.com.caldador.service.api.listeners

import android.util.Log

import br.com.caldador.application.utils.JsonParser
import br.com.caldador.application.utils.Logger
import br.com.caldador.service.api.responses.ScanRequestError
import br.com.caldador.service.api.responses.ScanResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnScanCallbackRequest(private val callback: OnScanCallback) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            Log.d(TAG, "responseBody=" + response.body())
            response.body()?.let {
                JsonParser.parse(it, ScanResponse::class.java)?.let { scanResponse ->
                    callback.scanFoundSuccessfully(scanResponse)
                }
            } ?: callback.scanRequestFailure(true)

        } else {
            response.errorBody()?.string()?.let {
                JsonParser.parse(it, ScanRequestError::class.java)
            }?.let {
                callback.scanRequestFailure(it)
            } ?: callback.scanRequestFailure(true)

            Logger.error("OnScanCallback", "scan error statusCode={} body={}", response.code(), response.body()?.toString())
        }
    }

    override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
        Logger.error("error on finish trip", t)
        callback.scanRequestFailure(false)
    }

    companion object {
        private const val TAG = "OnScanCallback"
    }

}
