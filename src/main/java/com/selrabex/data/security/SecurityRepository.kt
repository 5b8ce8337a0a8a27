package com.selrabex.data.security

import com.selrabex.models.security.SecuritySessionID

import io.reactivex.Maybe

interface SecurityRepository {

    fun generateDeviceFingerPrint(): Maybe<SecuritySessionID>
}
