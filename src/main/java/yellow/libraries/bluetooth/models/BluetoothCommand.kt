/*
 * The version 1 command set builds 16-byte frames from the session token, adds the password for
 * enable and lock, and rejects unable.
 */
package yellow.libraries.bluetooth.models

import br.com.caldador.libraries.bluetooth.extensions.fillWithGarbage

class BluetoothCommand(private val password: ByteArray) : BluetoothCommands {
    companion object {
        private const val MAX_SIZE = 16
    }

    override val versionNumber: Int
        get() = 1

    /**
     * This is a fixed token request, 06 01 01 01 followed by twelve zeros; its empty response
     * header makes matchesHeaderWith accept any reply.
     */
    override fun getToken() = SmartLockBluetoothCommand(
        command = byteArrayOf(0x06, 0x01, 0x01, 0x01, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0),
        responseHeader = byteArrayOf()
    )

    override fun getStatus(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf(0x05, 0x0f)
    )

    /**
     * enable and lock send the same password-plus-token frame.
     */
    override fun enable(token: ByteArray) = unlock(token)

    override fun lock(token: ByteArray) = unlock(token)

    override fun unable(token: ByteArray): SmartLockBluetoothCommand {
        throw UnsupportedPlatformException("UNABLE")
    }

    private fun unlock(token: ByteArray) = SmartLockBluetoothCommand(
        command = byteArrayOf(*password, *token).fillWithGarbage(MAX_SIZE),
        responseHeader = byteArrayOf()
    )
}
