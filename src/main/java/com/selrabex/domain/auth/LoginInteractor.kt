package com.selrabex.domain.auth

import com.selrabex.data.repository.AuthRepository

import io.reactivex.Single

import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val authRepository: AuthRepository
) {

    fun login(
        grinToken: String?,
        googleToken: String,
        source: String,
        firebaseToken: String
    ): Single<String> = authRepository.auth(
        grinToken,
        googleToken,
        source,
        firebaseToken
    )
}
