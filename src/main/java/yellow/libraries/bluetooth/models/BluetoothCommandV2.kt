/*
 * The version 2 command set uses no password: status, enable, lock and unable all send the token
 * passed through fillWithGarbage with MAX_SIZE 16, so the last three produce identical frames.
 */
package yellow.libraries.bluetooth.models

import br.com.caldador.libraries.bluetooth.extensions.fillWithGarbage

class BluetoothCommandV2 : BluetoothCommands {
    companion object {
        private const val MAX_SIZE = 16
    }

    override val versionNumber: Int
        get() = 2

    /**
     * This is the same token request as version 1, and only getStatus expects a reply header, 05
     * 0f.
     */
    override fun getToken() = SmartLockBluetoothCommand(
        command = byteArrayOf(0x06, 0x01, 0x01, 0x01, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0),
        responseHeader = byteArrayOf()
    )

    override fun getStatus(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf(0x05, 0x0f)
    )

    override fun enable(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf()
    )

    override fun lock(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf()
    )

    override fun unable(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf()
    )
}
