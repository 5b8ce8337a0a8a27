/*
 * Sign-in goes straight to the repository; the token refresh runs through interact, so its
 * failures come back as an error Resource.
 */
package unnamed

class AuthInteractor(private val authRepository: AuthRepository) {

    fun authenticate(authRequest: AuthRequest, referralCode: String?) =
        authRepository.signIn(authRequest, referralCode)

    suspend fun getVeriffSessionToken(): Resource<VeriffSessionToken> {
        return interact { authRepository.refreshSession() }
    }
}
