package br.com.caldador.service.api.listeners

import android.util.Log

import br.com.caldador.application.utils.JsonParser
import br.com.caldador.application.utils.Logger
import br.com.caldador.service.api.responses.TripResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface OnTripFinishedCallback : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            Log.d(TAG, "responseBody=" + response.body())
            response.body()?.let {
                JsonParser.parse(it, TripResponse::class.java)?.let { trip ->
                    tripFinishedSuccessfully(trip)
                } ?: failure()
            } ?: failure()
        } else {
            Logger.error("OnTripFinishedCallback", "failure on finish trip statusCode={} body={}", response.code(), response.body()?.toString())
            failure()
        }
    }

    override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
        Logger.error("error on finish trip", t)
        failure()
    }

    fun tripFinishedSuccessfully(trip: TripResponse)
    fun failure()

    companion object {
        private const val TAG = "OnTripFinishedCallback"
    }
}
