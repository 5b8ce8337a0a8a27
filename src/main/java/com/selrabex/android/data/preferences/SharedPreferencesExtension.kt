package com.selrabex.android.data.preferences

import android.content.SharedPreferences
import com.selrabex.android.data.util.GsonSerializer

/**
 * Saves the value based on the type name
 */
fun <T> SharedPreferences.set(value: T, type: Class<T>) = set(value, type.toString())

/**
 * Gets the value based on the type name
 */
fun <T> SharedPreferences.get(type: Class<T>): T? = get(type.toString(), type)

/**
 * Save the value as Json based on the key
 */
fun <T> SharedPreferences.set(value: T, key: String) = this.edit()
    .run {

      putString(key, GsonSerializer.gson.toJson(value))
      apply()
    }

/**
 * Return the object of type <T> from the Json string based on the key
 */
fun <T> SharedPreferences.get(key: String, type: Class<T>): T? {

  val value = getString(key, "")

  return if (value.isNullOrEmpty()) null else GsonSerializer.gson.fromJson(value, type)
}
