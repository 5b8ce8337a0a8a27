package yellow.libraries.bluetooth.api

fun interface SmartLockBluetoothListener {
    fun onSmartLockMessageReceived(byteArray: ByteArray)
}
