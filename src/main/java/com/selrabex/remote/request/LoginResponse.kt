package com.selrabex.remote.request

data class LoginResponse(
        val token: String
)
