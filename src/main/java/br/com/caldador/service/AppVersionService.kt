package br.com.caldador.service

import android.content.Context
import android.content.pm.PackageManager
import br.com.caldador.application.utils.Logger
import br.com.caldador.model.Update
import br.com.caldador.repository.RemoteConfigRepository

class AppVersionService(private val context: Context) {
  companion object {
    val update: Update
      get() {
        val config = RemoteConfigRepository.remoteConfig()

        return Update(
            config.getBoolean("update_block") ?: false,
            config.getString("update_message") ?: "",
            config.getString("update_action") ?: "",
            config.getString("update_button_text") ?: ""
        )
      }
  }

  fun currentVersion(): String {
    return try {
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      "${packageInfo.versionName}:${packageInfo.versionCode}"
    } catch (e: PackageManager.NameNotFoundException) {
      Logger.error("error while getting version name", e)
      ""
    }
  }
}
