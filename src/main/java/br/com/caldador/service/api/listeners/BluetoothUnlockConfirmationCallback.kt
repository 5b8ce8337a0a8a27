package br.com.caldador.service.api.listeners

import br.com.caldador.application.utils.Logger
import br.com.caldador.service.api.responses.TripResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface BluetoothUnlockConfirmationCallback : Callback<TripResponse> {

    override fun onResponse(call: Call<TripResponse>, response: Response<TripResponse>) {
        if (response.isSuccessful) {
            response.body()?.let {
                success(it)
            } ?: failure()
        } else {
            Logger.error("BluetoothUnlockConfirmationCallback", "error on notify unlock statusCode={}", response.code().toString())
            failure()
        }
    }

    override fun onFailure(call: Call<TripResponse>, t: Throwable) {
        Logger.error("BluetoothUnlockConfirmationCallback", "error on notify unlock", t)
        failure()
    }

    fun success(trip: TripResponse)
    fun failure()
}
