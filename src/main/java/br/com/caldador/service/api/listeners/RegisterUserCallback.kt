package br.com.caldador.service.api.listeners

import br.com.caldador.application.utils.Logger
import unnamed.AnalyticsTracker as Analytics
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface RegisterUserCallback : Callback<JsonObject> {
    fun success(apiToken: String)
    fun registrationFailed(throwable: Throwable?)

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        registrationFailed(t)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val apiToken = response.body()?.get("token")?.asString
            apiToken?.let {
                success(it)
            } ?: registrationFailed(RuntimeException(""))

        } else {
            val errorMessage =
                "RegisterUserCallback server error. statusCode=${response.code()} body=${response.errorBody()?.string()}"
            Analytics.logError("user_registration", errorMessage)
            Logger.error(errorMessage)
            registrationFailed(Exception())
        }
    }
}
