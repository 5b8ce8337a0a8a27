/*
 * Contract for one protocol version's frames; every builder except getToken takes a token, which
 * must be obtained first.
 */
package yellow.libraries.bluetooth.models

interface BluetoothCommands {
    val versionNumber: Int

    fun getToken(): SmartLockBluetoothCommand

    fun getStatus(token: ByteArray): SmartLockBluetoothCommand

    fun enable(token: ByteArray): SmartLockBluetoothCommand

    fun lock(token: ByteArray): SmartLockBluetoothCommand

    fun unable(token: ByteArray): SmartLockBluetoothCommand
}
