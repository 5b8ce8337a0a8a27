package yellow.libraries.bluetooth.api

interface BluetoothListener {
    fun afterConnected()

    fun onLockCommandResult(result: Boolean)

    fun onUnableCommandResult(result: Boolean)

    fun onStuck()

    fun onEnableCommandResult(result: Boolean)

    fun onStatusCommandResult(status: BluetoothStatus)
}
