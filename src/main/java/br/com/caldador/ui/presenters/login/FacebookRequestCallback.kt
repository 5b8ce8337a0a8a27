package br.com.caldador.ui.presenters.login

import br.com.caldador.model.User

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile

import org.json.JSONObject

/** @suppress */
abstract class FacebookRequestCallback(private val accessToken: String,
                                       private val profile: Profile?) : GraphRequest.GraphJSONObjectCallback {

    abstract fun success(user: User)

    abstract fun failure()

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        if (`object` == null || `object`.isNull("email")) {
            failure()
        } else {
            val name = `object`.getString("name")
            val email = `object`.getString("email")
            val profilePictureUri = profile?.getProfilePictureUri(80, 80)
            val profilePictureUrl = profilePictureUri.toString()
            success(User(name, email, accessToken, profilePictureUrl, "facebook"))
        }
    }
}
