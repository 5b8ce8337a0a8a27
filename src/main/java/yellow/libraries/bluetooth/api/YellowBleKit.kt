package yellow.libraries.bluetooth.api

import android.content.Context
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanner
import yellow.libraries.bluetooth.yellowblekit.YellowSmartLockBluetooth

class YellowBleKit(private val context: Context) : SmartLockBluetoothListener {

    companion object {
        private var shared: YellowBleKit? = null

        fun get(context: Context): YellowBleKit = shared ?: synchronized(this) {
            if (context.applicationContext != context) {
                throw Exception("SmartLockManager should be initialized from an ApplicationContext")
            }
            if (shared == null) {
                shared = YellowBleKit(context)
            }
            shared!!
        }
    }

    internal val smartLockBluetoothProtocol: SmartlockBluetoothProtocol by lazy {
        YellowSmartLockBluetooth(context, BluetoothScanner.get(context), this)
    }

    fun connect(credentials: BluetoothCredentials, onComplete: (Boolean) -> Unit) {
        smartLockBluetoothProtocol.connect(credentials) { onComplete(it) }
    }

    fun unlock(retryCount: Int, credentials: BluetoothCredentials, onComplete: (Boolean) -> Unit) {
        smartLockBluetoothProtocol.connect(credentials) { success ->
            if (success) {
                smartLockBluetoothProtocol.getStatus(credentials) { status ->
                    when (status) {
                        BluetoothStatus.ENABLED, BluetoothStatus.UNLOCKED -> {
                            onComplete(true)
                        }
                        BluetoothStatus.UNABLE, BluetoothStatus.LOCKED -> {
                            smartLockBluetoothProtocol.enable(credentials) { result ->
                                when (result) {
                                    BluetoothEnableResult.unlocked -> {
                                        onComplete(true)
                                    }
                                    BluetoothEnableResult.stuck -> {
                                        onComplete(false)
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                if (retryCount > 0) {
                    unlock(retryCount - 1, credentials, onComplete)
                } else {
                    onComplete(false)
                }
            }
        }
    }

    fun lock(bluetoothCredentials: BluetoothCredentials, onComplete: (Boolean) -> Unit) {
        smartLockBluetoothProtocol.connect(bluetoothCredentials) { success ->
            if (success) {
                smartLockBluetoothProtocol.lock(bluetoothCredentials) { result ->
                    onComplete(result)
                }
            } else {
                onComplete(false)
            }
        }

    }

    fun getStatus(bluetoothCredentials: BluetoothCredentials, onComplete: (BluetoothStatus) -> Unit, onError: (Exception) -> Unit) {
        smartLockBluetoothProtocol.connect(bluetoothCredentials) { success ->
            if (success) {
                smartLockBluetoothProtocol.getStatus(bluetoothCredentials) { result ->
                    onComplete(result)
                }
            } else {
                onError(Exception("Unable to connect before sending status"))
            }
        }
    }

    fun unable(bluetoothCredentials: BluetoothCredentials, onComplete: (Boolean) -> Unit) {
        smartLockBluetoothProtocol.connect(bluetoothCredentials) { success ->
            if (success) {
                smartLockBluetoothProtocol.unable(bluetoothCredentials) { result ->
                    onComplete(result)
                }
            } else {
                onComplete(false)
            }
        }

    }

    fun disconnect() {
        smartLockBluetoothProtocol.clear()
    }

    override fun onSmartLockMessageReceived(byteArray: ByteArray) {

    }
}
