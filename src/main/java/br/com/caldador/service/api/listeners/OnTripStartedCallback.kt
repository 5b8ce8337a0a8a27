package br.com.caldador.service.api.listeners

import android.util.Log

import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.application.utils.JsonParser
import br.com.caldador.service.api.responses.PopupMessage
import br.com.caldador.service.api.responses.TripErrorResponse
import br.com.caldador.service.api.responses.TripResponse

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.selrabex.models.ScooterRemoteConfiguration

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

interface OnTripStartedCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            Log.d(TAG, "response=" + response.body())
            response.body()?.let { handleUnlock(it) }
        } else {
            when (response.code()) {
                402, 403, 404, 409, 500 -> return handleHttpError (
                    statusCode = response.code(),
                    responseError = response.errorBody()?.string()
                )
            }

            val error = response.errorBody()?.string() ?: "failure on connection responseCode=${response.code()}"
            Log.e(TAG, "error on starting trip. code=${response.code()} message=$error")
            onTripCreatedFailure(Exception(error), true)
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.e(TAG, "onFailure call=$call exception=$t")
        onTripCreatedFailure(t, false)
    }

    fun onTripCreatedSuccess(
        trip: TripResponse,
        credentials: BluetoothCredentials?,
        popupMessage: PopupMessage?,
        scooterRemoteConfiguration: ScooterRemoteConfiguration?
    )

    fun onTripCreatedFailure(e: Throwable, hasReachedServer: Boolean)

    fun onTripError(statusCode: Int, tripErrorResponse: TripErrorResponse)

    private fun handleUnlock(responseBody: JsonObject) {
        GsonInstanceHolder.getInstance()
            .fromJson(responseBody["trip"], TripResponse::class.java).run {
                onTripCreatedSuccess(
                    trip = this,
                    popupMessage = getPopupMessage(responseBody),
                    scooterRemoteConfiguration = getScooterRemoteConfiguration(responseBody),
                    credentials = getBluetoothCredentials(responseBody)
                )
            }
    }

    private fun getPopupMessage(json: JsonObject): PopupMessage? {
        return GsonInstanceHolder.getInstance()
            .fromJson(json["popupMessage"], PopupMessage::class.java)
    }

    private fun getBluetoothCredentials(json: JsonObject): BluetoothCredentials?{
        val aes = json["aes"] ?: return null
        val address = json["bluetoothMac"].asString
        val password = json["password"].asString
        return BluetoothCredentials(
            bluetoothMac = address,
            aesKey = aes.asString,
            password = password,
            protocolVersion = (json["bluetoothProtocolVersion"]?.asString ?: "BIKE_JIMI_V1").let { protocolVersion ->
                BluetoothProtocolVersion.valueOf(
                    protocolVersion
                )
            }
        )
    }

    private fun getScooterRemoteConfiguration(json: JsonObject): ScooterRemoteConfiguration? {
        return try {
            GsonInstanceHolder.getInstance().fromJson(json["scooterRemoteConfiguration"], ScooterRemoteConfiguration::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private fun handleHttpError(statusCode: Int, responseError: String?) {
        val errorResponse = responseError?.let { JsonParser.parse(it, TripErrorResponse::class.java) }
            ?: TripErrorResponse.defaultErrorMessage()
        onTripError(statusCode, errorResponse)
    }

    companion object {
        const val TAG = "OnTripStartedCallback"
    }
}
