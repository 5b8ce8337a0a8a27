package com.selrabex.android.data.preferences

import android.content.Context
import com.selrabex.data.repository.KeyValueRepository

class AndroidSharedPreferences(private val context: Context) : KeyValueRepository {

  private val grinSharedPreferences = context.getSharedPreferences(GRIN_DATA, Context.MODE_PRIVATE)

  override fun <T> get(type: Class<T>): T? = grinSharedPreferences.get(type)

  override fun <T> set(value: T, type: Class<T>) = grinSharedPreferences.set(value, type)

  override fun <T> get(key: String, type: Class<T>): T? = grinSharedPreferences.get(key, type)

  override fun <T> set(value: T, key: String) = grinSharedPreferences.set(value, key)

  override fun clear() {

    context.getSharedPreferences("BT_CONNECTION", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("LOCK_CREDENTIALS", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("MAP", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("CURRENT_TRIP", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("APP_LOCATIONS", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("SESSION", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("USERS", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("grin_data", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("ZENDESK_SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE).edit().clear().apply()

    context.getSharedPreferences("POPUP_MESSAGE_KEY", Context.MODE_PRIVATE).edit().clear().apply()
  }

  companion object {
    private const val GRIN_DATA = "grin_data"
  }
}
