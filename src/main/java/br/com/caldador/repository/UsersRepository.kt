package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.User

class UsersRepository(context: Context) {
  private val sharedPreferences: SharedPreferences = context.getSharedPreferences("USERS", Context.MODE_PRIVATE)
  private val currentUserKey = "CURRENT_USER"
  private val apiTokenKey = "API_TOKEN"

  fun create(user: User) {
    sharedPreferences.edit().apply {
      putString(currentUserKey, GsonInstanceHolder.getInstance().toJson(user))
    }.apply()
  }

  fun getCurrentUser(): User? {
    val json = sharedPreferences.getString(currentUserKey, "")
    return if (json.isEmpty()) {
      null
    } else {
      GsonInstanceHolder.getInstance().fromJson(json, User::class.java)
    }
  }

  fun deleteCurrentUser() {
    sharedPreferences.edit().apply {
      remove(currentUserKey)
    }.apply()
  }

  fun setApiToken(apiToken: String) {
    sharedPreferences.edit().run { putString(apiTokenKey, apiToken) }.apply()
  }

  fun apiToken() = sharedPreferences.getString(apiTokenKey, "")
}
