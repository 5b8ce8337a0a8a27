package br.com.caldador.repository

import br.com.caldador.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigRepository {
    private const val CACHE_EXPIRATION_IN_SECONDS = 21600L

    init {
        val config = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettings(config)
            setDefaults(R.xml.remote_config_defaults)
            fetch(CACHE_EXPIRATION_IN_SECONDS)
            activateFetched()
        }
    }

    fun remoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
