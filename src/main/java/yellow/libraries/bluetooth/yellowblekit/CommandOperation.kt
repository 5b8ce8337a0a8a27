package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.BluetoothGatt

import java.lang.ref.WeakReference

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.SmartlockBluetoothProtocol
import yellow.libraries.bluetooth.extensions.encrypted
import yellow.libraries.bluetooth.models.Atomic
import yellow.libraries.bluetooth.models.SmartLockBluetoothCommand

class CommandOperation(
        val command: SmartLockBluetoothCommand,
        val credentials: BluetoothCredentials,
        val callback: ((WriteResult) -> Unit),
        gatt: BluetoothGatt?
) : Operation {
    private val gatt: WeakReference<BluetoothGatt?> = WeakReference(gatt)
    private var isCompleted = Atomic(false)

    private var onOperationCompleted: () -> Unit = {}

    fun onResult(data: ByteArray) {
        if (!isCompleted.value) {
            isCompleted.value = true
            callback.invoke(WriteResult(data = data))
            onOperationCompleted()
        }
    }

    override fun run(completion: () -> Unit) {
        val gatt = gatt.get()
        val service = gatt?.getService(SmartlockBluetoothProtocol.serverServiceUUID)
        if (gatt != null && service != null) {
            val writeCharacteristic = service.getCharacteristic(SmartlockBluetoothProtocol.writeCharacteristicUUID)
            writeCharacteristic.value = credentials.encrypted(command.command)
            val result = gatt.writeCharacteristic(writeCharacteristic)
            if (!result) {
                callback.invoke(WriteResult(exception = Exception("Failure writing characteristic")))
                completion()
            } else {
                onOperationCompleted = completion
            }
        } else {
            callback.invoke(WriteResult(exception = Exception("Invalid gatt")))
            completion()
        }
    }
}
