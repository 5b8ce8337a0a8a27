package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

class LockCredentialsRepository(context: Context) {

    companion object {
        private const val PREF_NAME = "LOCK_CREDENTIALS"
        private const val KEY_MAC_ADDRESS = "MAC_ADDRESS"
        private const val KEY_AES_KEY = "AES_KEY"
        private const val KEY_PASSWORD = "PASSWORD"
        private const val KEY_PROTOCOL = "PROTOCOL"
    }

    private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun save(credentials: BluetoothCredentials) {
        sharedPreferences.edit().run {
            putString(KEY_MAC_ADDRESS, credentials.rawMacAddress)
            putString(KEY_AES_KEY, credentials.aesKey)
            putString(KEY_PASSWORD, credentials.passwordAsString)
            putString(KEY_PROTOCOL, credentials.protocol.name)
            apply()
        }
    }

    fun getLastSuccessfulBluetoothCredentials(): BluetoothCredentials? {
        val macAddress = sharedPreferences.getString(KEY_MAC_ADDRESS, "")

        if (macAddress.isNullOrEmpty()) return null

        val aesKey = sharedPreferences.getString(KEY_AES_KEY, "")
        val password = sharedPreferences.getString(KEY_PASSWORD, "")
        val protocolAsString =
                sharedPreferences.getString(KEY_PROTOCOL, BluetoothProtocolVersion.BIKE_JIMI_V1.name)

        val protocol = BluetoothProtocolVersion.valueOf(protocolAsString)

        return BluetoothCredentials(
                macAddress,
                aesKey,
                password,
                protocol
        )
    }

    fun clear() {
        sharedPreferences.edit().run {
            remove(KEY_MAC_ADDRESS)
            remove(KEY_AES_KEY)
            remove((KEY_PASSWORD))
            apply()
        }
    }
}
