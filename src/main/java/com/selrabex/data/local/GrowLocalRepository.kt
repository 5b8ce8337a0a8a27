package com.selrabex.data.local

/**
 * Marker interface.
 */
interface GrowLocalRepository
