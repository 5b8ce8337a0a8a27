package com.selrabex.remote.data

import com.selrabex.data.remote.AuthRemoteRepository
import com.selrabex.remote.GrowService
import com.selrabex.remote.extensions.enqueueSingleAndReturn

import io.reactivex.Single

import javax.inject.Inject

class AuthRemoteRetrofitRepository @Inject constructor(
        private val growService: GrowService
) : AuthRemoteRepository {

    override fun auth(
            provider: String,
            grinToken: String?,
            googleToken: String,
            source: String,
            firebaseToken: String,
            headers: Map<String, String>
    ): Single<String> {
        val params = hashMapOf(
                "provider" to provider,
                "token" to googleToken,
                "source" to source,
                "firebaseToken" to firebaseToken).apply {
            grinToken?.let { put("externalId", it) }
        }

        return growService.auth(
                headers, params
        ).enqueueSingleAndReturn().map { it.token }
    }
}
