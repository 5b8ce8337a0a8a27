package yellow.libraries.bluetooth.api

import java.lang.ref.WeakReference
import java.util.UUID

interface SmartlockBluetoothProtocol {

    fun connect(credentials: BluetoothCredentials, callback: (Boolean) -> Unit)

    fun lock(credentials: BluetoothCredentials, callback: (Boolean) -> Unit)

    fun unable(credentials: BluetoothCredentials, callback: (Boolean) -> Unit)

    fun enable(credentials: BluetoothCredentials, callback: (BluetoothEnableResult) -> Unit)

    fun getStatus(credentials: BluetoothCredentials, callback: (BluetoothStatus) -> Unit)

    val listener: WeakReference<SmartLockBluetoothListener>

    fun clear()

    companion object {
        val serverServiceUUID: UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb")
        val readDataCharacteristicUUID: UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb")
        val writeCharacteristicUUID: UUID = UUID.fromString("000036F5-0000-1000-8000-00805F9B34FB")
        val readWriteCharacteristicUUID: UUID = UUID.fromString("0000feff-0000-1000-8000-00805f9b34fb")

        const val KEY_STATUS_CODE = "KEY_STATUS_CODE"
    }
}
