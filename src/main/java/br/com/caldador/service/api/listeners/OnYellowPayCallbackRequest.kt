package br.com.caldador.service.api.listeners

import android.util.Log

import br.com.caldador.application.utils.JsonParser
import br.com.caldador.application.utils.Logger
import br.com.caldador.service.api.responses.YellowPayRequestError
import br.com.caldador.service.api.responses.YellowPayResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnYellowPayCallbackRequest(

    private val callback: OnYellowPayCallback
) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {

            Log.d(TAG, "responseBody=" + response.body())

            response.body()?.let {

                JsonParser.parse(it, YellowPayResponse::class.java)?.let { yellowPayResponse ->

                    callback.onYellowPaySuccess(yellowPayResponse)
                }
            }

        } else {

            response.errorBody()?.string()?.let {

                JsonParser.parse(it, YellowPayRequestError::class.java)
            }?.let {

                callback.onYellowPayFailure(it)
            } ?: callback.onYellowPayFailure(YellowPayRequestError.default())

            Logger.error(TAG, "error on yellow pay response parse", response.code(), response.body()?.toString())
        }
    }

    override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
        Logger.error(TAG, "error on yellow pay post", t)

        callback.onYellowPayFailure(YellowPayRequestError.default())
    }

    companion object {
        private const val TAG = "YellowPayRequest"
    }

}
