package br.com.caldador.ui.presenters.login

import android.util.Log

import br.com.caldador.service.UsersService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.listeners.RegisterUserCallback
import br.com.caldador.service.api.listeners.StartSessionCallback
import br.com.caldador.service.api.responses.SessionResponse
import br.com.caldador.ui.activities.LoginScreenActivity

/** @suppress */
open class LoginPresenter(val view: LoginScreenActivity) {

    internal val TAG = "LoginPresenter"
    internal val context = view.context()
    private val userService = UsersService(context)
    internal val analytics = Analytics(context)

    protected val registerUserCallback = object : RegisterUserCallback {

        override fun success(apiToken: String) {
            analytics.logAccountCreated()
            userService.setApiToken(apiToken)
            userService.startSession(object : StartSessionCallback(context) {

                override fun successWithATrip(tripId: String) {
                    view.hideRegistrationLoading()
                    view.goToRunningScreen(tripId)
                }

                override fun pendingRegistration(sessionResponse: SessionResponse) {
                    view.goToRegistrationScreen(sessionResponse.registrationUrl)
                }

                override fun success(sessionResponse: SessionResponse) {
                    view.hideRegistrationLoading()
                    view.goToMaps()
                }

                override fun failure(throwable: Throwable) {
                    view.hideRegistrationLoading()
                    Log.e(TAG, "error while start session after login", throwable)
                    registrationFailed(throwable)
                }
            })
        }

        override fun registrationFailed(throwable: Throwable?) {
            Log.e(TAG, "error in Yellow server while log in", throwable)
            showErrorOnLogin()
        }
    }

    fun showErrorOnLogin() {
        view.hideRegistrationLoading()
        view.errorOnLogin()
    }

}
