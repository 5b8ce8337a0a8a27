package com.selrabex.models.security

/**
 * Responsible for representing a SessionID object.
 *
 * @property sessionID the Session's ID
 */
data class SecuritySessionID(val sessionID: String)
