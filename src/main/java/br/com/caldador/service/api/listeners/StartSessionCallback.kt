package br.com.caldador.service.api.listeners

import android.content.Context
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.MenuItem
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.SessionResponse
import br.com.caldador.service.api.responses.TimeConfiguration
import br.com.caldador.service.api.responses.WalletResponse
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selrabex.models.receipt.PostAction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class StartSessionCallback(context: Context) : Callback<JsonObject> {

    private val sessionRepository = SessionRepository(context)

    override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
        t?.let {
            this@StartSessionCallback.failure(it)
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            val sessionResponse = response.body()?.let { jsonObject ->
                val sessionStatus = jsonObject["status"].asString
                val sessionLinks = jsonObject["links"]?.asJsonObject
                val sessionWallet = GsonInstanceHolder.getInstance().fromJson(jsonObject["wallet"]?.asJsonObject, WalletResponse::class.java)
                val sessionMessages =
                    GsonInstanceHolder.getInstance().fromJson<Map<String, Message>>(jsonObject["messages"]?.asJsonObject, object : TypeToken<Map<String, Message>>() {}.type)
                val sessionTimeConfig = GsonInstanceHolder.getInstance().fromJson(jsonObject["timeConfiguration"]?.asJsonObject, TimeConfiguration::class.java)
                val postAction = GsonInstanceHolder.getInstance().fromJson(jsonObject["postAction"]?.asJsonObject, PostAction::class.java)
                val menuItems = GsonInstanceHolder.getInstance().fromJson<Array<MenuItem>>(jsonObject["menuItems"]?.asJsonArray, Array<MenuItem>::class.java)?.toList() ?: listOf()
                val bluetoothImplementation = jsonObject["bluetoothImplementation"]?.asString ?: ""
                SessionResponse(
                    sessionStatus,
                    sessionWallet,
                    postAction,
                    sessionTimeConfig,
                    menuItems,
                    bluetoothImplementation,
                    sessionMessages,
                    sessionLinks
                )
            } ?: return failure(Exception())

            sessionRepository.addOrUpdate(sessionResponse)

            when (sessionResponse.status) {
                "PENDING_REGISTRATION" -> pendingRegistration(sessionResponse)
                "READY" -> success(sessionResponse)
                "IN_TRIP" -> successWithATrip(
                    response.body()!!
                        .get("currentTrip")
                        .asJsonObject
                        .get("id")
                        .asString
                )
                else -> this@StartSessionCallback.failure(Exception())
            }
            return
        }

        failure(Exception())
    }

    abstract fun failure(throwable: Throwable)

    abstract fun pendingRegistration(sessionResponse: SessionResponse)

    abstract fun success(sessionResponse: SessionResponse)

    abstract fun successWithATrip(tripId: String)

}
