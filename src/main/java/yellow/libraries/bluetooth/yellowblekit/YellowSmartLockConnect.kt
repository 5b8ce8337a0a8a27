package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState.Connected
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState.ConnectedAndNotifying
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState.Connecting
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState.Disconnected
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState.Disconnecting
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.SmartlockBluetoothProtocol
import yellow.libraries.bluetooth.extensions.decrypt
import yellow.libraries.bluetooth.models.Atomic
import yellow.libraries.bluetooth.models.SmartLockBluetoothCommand

class YellowSmartLockConnect(private val context: Context) {
    companion object {
        const val TAG = "YellowSmartLockBt"
    }

    private val operationQueue = OperationQueue<CommandOperation>(TAG)

    private var gatt: BluetoothGatt? = null

    val connectionState =
            Atomic<YellowSmartLockConnectionState>(Disconnected).apply {
                setOnValueChanged {
                    Log.d(TAG, "Connection state changed: $it")
                    onConnectionStateListener(it)
                }
            }
    internal var onConnectionStateListener: ((newValue: YellowSmartLockConnectionState) -> Unit) = {}
    internal var onLockMessageReceived: ((newValue: ByteArray) -> Unit) = {}

    private val gattCallback =
            object : BluetoothGattCallback() {
                override fun onConnectionStateChange(
                    gatt: BluetoothGatt,
                    status: Int,
                    newState: Int
                ) {
                    when (newState) {
                        BluetoothProfile.STATE_CONNECTED -> {
                            if (connectionState.value != ConnectedAndNotifying) {
                                connectionState.value = Connected
                                gatt.discoverServices()
                            }
                        }
                        BluetoothProfile.STATE_DISCONNECTING ->
                                connectionState.value = Disconnecting
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            this@YellowSmartLockConnect.gatt?.close()
                            connectionState.value = Disconnected
                        }
                        BluetoothProfile.STATE_CONNECTING -> connectionState.value = Connecting
                    }
                }
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                    val service = gatt.getService(SmartlockBluetoothProtocol.serverServiceUUID)
                    if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                        gatt.disconnect()
                        return
                    }

                    val writeCharacteristic =
                            service.getCharacteristic(
                                    SmartlockBluetoothProtocol.readWriteCharacteristicUUID
                            )
                    val readCharacteristic =
                            service.getCharacteristic(
                                    SmartlockBluetoothProtocol.readDataCharacteristicUUID
                            )
                    gatt.setCharacteristicNotification(readCharacteristic, true)
                    gatt.setCharacteristicNotification(writeCharacteristic, true)
                    readCharacteristic.descriptors.firstOrNull()?.let {
                        it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(it)
                    }
                    connectionState.value = ConnectedAndNotifying
                }

                override fun onCharacteristicChanged(
                    gatt: BluetoothGatt,
                    characteristic: BluetoothGattCharacteristic
                ) {
                    Log.d(TAG, "characteristic changed: ${characteristic.value}")
                    val currentOperation = operationQueue.first()

                    if (currentOperation != null)
                            when {
                                currentOperation.command.matchesHeaderWith(
                                        currentOperation.credentials
                                                .decrypt(characteristic.value)
                                ) -> {
                                    currentOperation.onResult(characteristic.value)
                                }
                                else -> {
                                    onLockMessageReceived(characteristic.value)
                                }
                            }
                    else onLockMessageReceived(characteristic.value)
                }
            }

    fun connectGatt(device: BluetoothDevice) {
        Log.d(TAG, "Starting connection")
        connectionState.value = Connecting
        gatt?.disconnect()
        gatt?.close()
        gatt = BleConnectionCompat(context).connectGatt(device, false, gattCallback)
    }

    fun write(
        bluetoothCommand: SmartLockBluetoothCommand,
        credentials: BluetoothCredentials,
        callback: (WriteResult) -> Unit
    ) {
        val operation = CommandOperation(bluetoothCommand, credentials, callback, gatt)
        operationQueue.append(operation)
    }

    fun clear() {
        connectionState.value = Disconnected
        operationQueue.clear()

        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }

    fun isConnected(credentials: BluetoothCredentials): Boolean {
        return if (connectionState.value.isConnected()) {
            gatt?.device?.address == credentials.macAddress
        } else {
            false
        }
    }

    fun isConnecting(): Boolean = connectionState.value.isConnecting()

    fun setOnConnectionStateListener(onConnectionStateListener: (newValue: YellowSmartLockConnectionState) -> Unit) {
        this.onConnectionStateListener = onConnectionStateListener
    }

    fun setOnLockMessageReceived(onLockMessageReceived: (newValue: ByteArray) -> Unit) {
        this.onLockMessageReceived = onLockMessageReceived
    }
}
