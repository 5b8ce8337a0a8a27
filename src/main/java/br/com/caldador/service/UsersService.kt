package br.com.caldador.service

import android.content.Context

import br.com.caldador.model.User
import br.com.caldador.repository.UsersRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.listeners.StartSessionCallback
import br.com.caldador.service.api.responses.SessionResponse

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Callback

class UsersService @Inject constructor(val context: Context) {

    private val usersRepository: UsersRepository = UsersRepository(context)
    private val yellowService: YellowService = YellowClient.get(context)
    private val appVersionService = AppVersionService(context)

    fun loggedUser(): User? {
        return usersRepository.getCurrentUser()
    }

    fun startSession(callback: StartSessionCallback) {
        val currentVersion = appVersionService.currentVersion()
        yellowService.start(currentVersion).enqueue(callback)
    }

    fun create(user: User, registerUserCallback: Callback<JsonObject>) {
        usersRepository.create(user)
        val firebaseToken = FirebaseInstanceId.getInstance().token ?: ""
        val userData = hashMapOf(
                "token" to user.token,
                "provider" to user.provider,
                "firebaseToken" to firebaseToken)

        yellowService.registerUser(userData).enqueue(registerUserCallback)
    }

    fun setApiToken(apiToken: String) {
        usersRepository.setApiToken(apiToken)
        ZendeskService.logUser(context)
    }

    fun apiToken(): String? {
        return usersRepository.apiToken()
    }

    fun startSession(): Single<StartSessionResponse>{
        return Single.create { single ->
            startSession(object : StartSessionCallback(context){
                override fun successWithATrip(tripId: String) {
                    single.onSuccess(StartSessionResponse.Trip(tripId))
                }

                override fun success(sessionResponse: SessionResponse) {
                    single.onSuccess(StartSessionResponse.Success(sessionResponse))
                }

                override fun pendingRegistration(sessionResponse: SessionResponse) {
                    single.onSuccess(StartSessionResponse.PendingRegistration())
                }

                override fun failure(throwable: Throwable) {
                    single.tryOnError(throwable)
                }
            })
        }

    }

}
