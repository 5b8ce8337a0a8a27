package br.com.caldador.ui.presenters.login

import android.os.Bundle
import android.view.View

import br.com.caldador.model.User
import br.com.caldador.service.UsersService
import br.com.caldador.ui.activities.LoginActivity

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/** @suppress */
class FacebookLoginPresenter(private val parentView: LoginActivity) : LoginPresenter(parentView) {

    val userService = UsersService(parentView)
    val callbackManager = CallbackManager.Factory.create()
    val onButtonClicked = View.OnClickListener {
        view.showRegistrationLoading()
        login()
    }

    fun initialize() {
        FacebookSdk.sdkInitialize(parentView.applicationContext)
    }

    private fun login() {

        val accessToken = AccessToken.getCurrentAccessToken()
        val user_is_logged_in = accessToken != null
        val profile = Profile.getCurrentProfile()

        if (user_is_logged_in) {
            getFacebookUserInformation(accessToken, profile)
        } else {
            LoginManager.getInstance().logInWithReadPermissions(
                    parentView,
                    listOf("email"))

            LoginManager.getInstance().registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {

                        override fun onSuccess(loginResult: LoginResult?) {
                            getFacebookUserInformation(loginResult!!.accessToken, profile)
                        }

                        override fun onCancel() {
                            view.hideRegistrationLoading()
                        }

                        override fun onError(exception: FacebookException?) {
                            showErrorOnLogin()
                        }
                    })
        }
    }

    private fun getFacebookUserInformation(accessToken: AccessToken, profile: Profile?) {
        val token: String = accessToken.token
        val request = GraphRequest.newMeRequest(accessToken, object : FacebookRequestCallback(token, profile) {
            override fun success(user: User) {
                userService.create(user, registerUserCallback)
            }

            override fun failure() {
                showErrorOnLogin()
            }
        })

        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }
}
