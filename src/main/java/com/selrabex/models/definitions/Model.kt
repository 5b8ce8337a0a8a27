package com.selrabex.models.definitions

/**
 * Marker interface for model classes.
 */
interface Model
