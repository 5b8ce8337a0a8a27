package br.com.caldador.service

import android.content.Context
import br.com.caldador.repository.LockCredentialsRepository
import yellow.libraries.bluetooth.api.BluetoothCredentials

class LockCredentialsService(context: Context) {
  private val repository = LockCredentialsRepository(context)

  fun save(credentials: BluetoothCredentials) = repository.save(credentials)

  fun getLastSuccessfulBluetoothCredentials() = repository.getLastSuccessfulBluetoothCredentials()

  fun clear() = repository.clear()
}
