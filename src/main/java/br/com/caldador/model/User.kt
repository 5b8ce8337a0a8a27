package br.com.caldador.model

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class User(
    val name: String,
    val email: String,
    val token: String,
    val picture: String,
    val provider: String
) {
    companion object {
        fun fromGoogleAccount(googleAccount: GoogleSignInAccount): User {
            return User(
                name = googleAccount.displayName.orEmpty(),
                email = googleAccount.email.orEmpty(),
                token = googleAccount.idToken.orEmpty(),
                picture = googleAccount.photoUrl.toString(),
                provider = "google"
            )
        }
    }

    fun firstName(): String {
        val words = name.split(" ")
        return words[0]
    }
}
