package br.com.caldador.service.api.listeners

import android.util.Log

import br.com.caldador.application.utils.Logger
import br.com.caldador.ui.fragment.TripAlertConfiguration

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface OnTripValidationResponseCallback : Callback<TripAlertConfiguration> {

    override fun onResponse(call: Call<TripAlertConfiguration>, response: Response<TripAlertConfiguration>) {
        if (response.isSuccessful) {
            Log.d(TAG, "responseBody=" + response.body())
            response.body()?.let {
                onResponse(it)
            } ?: onFailure()
        } else {
            Logger.error("OnTripValidationResponseCallback", "trip validation response statusCode={} body={}", response.code(), response.body()?.toString())
            onFailure()
        }
    }

    override fun onFailure(call: Call<TripAlertConfiguration>, t: Throwable) {
        Logger.error("OnTripValidationResponseCallback", "Trip validation error", t)
        onFailure()
    }

    fun onResponse(configuration: TripAlertConfiguration)
    fun onFailure()

    companion object {
        private const val TAG = "OnTripFinishedCallback"
    }
}
