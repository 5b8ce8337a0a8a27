package com.selrabex.remote.request

enum class AuthProvider {
    GOOGLE,
    FACEBOOK
}
