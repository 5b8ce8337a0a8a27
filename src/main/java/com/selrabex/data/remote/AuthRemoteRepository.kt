package com.selrabex.data.remote

import io.reactivex.Single

interface AuthRemoteRepository {

    fun auth(
        provider: String,
        grinToken: String?,
        googleToken: String,
        source: String,
        firebaseToken: String,
        headers: Map<String, String>
    ): Single<String>
}
