package grow.bluetooth

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothStatus
import yellow.libraries.bluetooth.api.YellowBleKit

class YellowController(
    private val credentials: BluetoothCredentials,
    private val yellowBluetooth: YellowBleKit
) : VehicleController {
    override fun lock(result: (Boolean) -> Unit) {
        yellowBluetooth.lock(credentials) { result(it) }
    }

    override fun unlock(result: (Boolean) -> Unit) {
        yellowBluetooth.unlock(10, credentials) { result(it) }
    }

    override fun status(result: (VehicleStatus) -> Unit, onError: (String) -> Unit) {
        yellowBluetooth.getStatus(credentials, {
            result(
                when(it) {
                    BluetoothStatus.ENABLED -> VehicleStatus.ENABLED
                    BluetoothStatus.UNLOCKED -> VehicleStatus.UNLOCKED
                    BluetoothStatus.LOCKED -> VehicleStatus.LOCKED
                    BluetoothStatus.UNABLE -> VehicleStatus.UNABLE
                }
            )
        }, {
            onError(it.localizedMessage)
        })
    }

    override fun unable(result: (Boolean) -> Unit) {
        yellowBluetooth.unable(credentials) { result(it) }
    }

    override fun disconnect(result: (Boolean) -> Unit) {
        yellowBluetooth.disconnect()
        result(true)
    }

    override fun restart(result: (Boolean) -> Unit) {
        TODO("not implemented")
    }
}
