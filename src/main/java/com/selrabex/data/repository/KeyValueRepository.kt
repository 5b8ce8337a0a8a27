package com.selrabex.data.repository

/**
 * Interface to store values locally.
 */
interface KeyValueRepository {

    /**
     * Sets the value
     */
    fun <T : Any> set(value: T, type: Class<T>)

    fun <T : Any> set(value: T, key: String)

    /**
     * Gets the value if exists or null
     */
    fun <T : Any> get(type: Class<T>): T?

    fun <T : Any> get(key: String, type: Class<T>): T?

    /**
     * Clears all the values
     */
    fun clear()
}
