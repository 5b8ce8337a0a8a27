package com.selrabex.data.repository

import com.selrabex.data.remote.AuthRemoteRepository
import com.selrabex.data.security.SecurityRepository

import io.reactivex.Single

import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val authRemoteRepository: AuthRemoteRepository,
    private val securityRepository: SecurityRepository
) {

    /**
     * Authenticates with a Google token, sending the device session ID header when available.
     */
    fun auth(
        grinToken: String?,
        googleToken: String,
        source: String,
        firebaseToken: String
    ): Single<String> {
        return securityRepository.generateDeviceFingerPrint()
            .map { securityInfo ->
                val headers = HashMap<String, String>()

                headers["X-Session-ID"] = securityInfo.sessionID
                headers
            }.defaultIfEmpty(HashMap())
            .toSingle()
            .flatMap { headers ->
                authRemoteRepository.auth(
                    provider = "GOOGLE",
                    grinToken = grinToken,
                    googleToken = googleToken,
                    source = source,
                    firebaseToken = firebaseToken,
                    headers = headers
                )
            }
    }
}
