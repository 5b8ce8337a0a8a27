/*
 * Pairs an outgoing frame with the header its reply must start with.
 */
package yellow.libraries.bluetooth.models

import java.util.Arrays

data class SmartLockBluetoothCommand(
    val command: ByteArray,
    val responseHeader: ByteArray,
) {
    /**
     * copyOfRange zero-pads a reply shorter than the header before comparing, and an empty header
     * matches every reply.
     */
    fun matchesHeaderWith(byteArray: ByteArray): Boolean {
        return Arrays
            .copyOfRange(byteArray, 0, responseHeader.size)
            ?.contentEquals(responseHeader)
            ?: false
    }
}
