package com.selrabex.remote.request

data class LoginRequest(
        val provider: AuthProvider,
        val token: String,
        val source: String,
        val firebaseToken: String,
        val externalId: String? = null,
        val headers: Map<String, String>
)
