package br.com.caldador.service.api.listeners

import br.com.caldador.application.utils.JsonParser
import br.com.caldador.service.api.responses.TripResponse

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface OnTripFoundCallback : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val secondsToWait = response.headers()["retry-After"]?.toLong() ?: 1000L
            response.body()?.let {
                JsonParser.parse(it, TripResponse::class.java)?.let { trip ->
                    success(trip, secondsToWait * 1000)
                } ?: failure()
            } ?: failure()
        } else {
            failure()
        }
    }

    override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
        failure()
    }

    fun success(trip: TripResponse, retryPeriod: Long)
    fun failure()
}
