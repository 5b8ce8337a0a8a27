/*
 * Extension helpers that pick the command set for a lock's protocol, turn the hex AES key into
 * bytes for AesCrypto, and sort incoming frames by their leading bytes. Cipher failures collapse
 * to an empty array. The frame checks read fixed positions, so callers must pass frames at least
 * four bytes long.
 */
package yellow.libraries.bluetooth.extensions

import java.util.Locale

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion
import yellow.libraries.bluetooth.crypto.AesCrypto
import yellow.libraries.bluetooth.models.BluetoothCommand
import yellow.libraries.bluetooth.models.BluetoothCommandV2
import yellow.libraries.bluetooth.models.BluetoothCommands

fun BluetoothCredentials.command(): BluetoothCommands =
    when (protocol) {
        // INMOTION_L8F_JIMI_V1 gets the password-free V2 commands; every other protocol puts
        // password into its unlock frames.
        BluetoothProtocolVersion.INMOTION_L8F_JIMI_V1 -> BluetoothCommandV2()
        else -> BluetoothCommand(password)
    }

fun BluetoothCredentials.isMacAddressEqualTo(other: String): Boolean {
    val toCompare =
        other
            .replace(":", "")
            .lowercase(Locale.getDefault())

    val converted =
        macAddress
            .replace(":", "")
            .lowercase(Locale.getDefault())

    // This is containment, not equality: after colons are stripped and case is folded, "xxaabbcc"
    // matches a macAddress of "AA:BB:CC".
    return toCompare.contains(converted)
}

// Parses the hex-encoded AES key into raw bytes
fun BluetoothCredentials.convertedAesKey(): ByteArray {
    // Each pair of hex digits becomes one byte, so an odd trailing digit is dropped and a non-hex
    // pair throws; for example "0aff" gives 0x0A, then 255, which is stored as -1.
    val result = ByteArray(aesKey.length / 2)
    repeat(aesKey.length / 2) {
        val startIndex = it * 2
        val endIndex = startIndex + 2
        val hexChar = aesKey.substring(startIndex, endIndex)
        val charValue = hexChar.toInt(16)
        result[it] = (charValue and 0xFF).toByte()
    }
    return result
}

/**
 * An empty array stands for any cipher failure, so callers cannot tell it apart from empty output.
 */
fun BluetoothCredentials.decrypt(data: ByteArray) = AesCrypto.decrypt(data, convertedAesKey()) ?: byteArrayOf()

fun BluetoothCredentials.encrypted(data: ByteArray) = AesCrypto.encrypt(data, convertedAesKey()) ?: byteArrayOf()

fun BluetoothCredentials.statusDelay(): Long =
    if (protocol == BluetoothProtocolVersion.BIKE_JIMI_V1) 2000L else 200L

val ByteArray.isTokenMessage
    get() = this[0] == 0x06.toByte() && this[1] == 0x02.toByte()

/**
 * This is the same byte pattern as isLockMessage; only the protocol, BIKE_JIMI_V1 here, decides
 * which check matches.
 */
fun ByteArray.isStuckMessage(credentials: BluetoothCredentials) =
    this[0] == 0x05.toByte() &&
        this[1] == 0x08.toByte() &&
        this[3] == 0x01.toByte() &&
        credentials.protocol == BluetoothProtocolVersion.BIKE_JIMI_V1

val ByteArray.isStatusMessage
    get() = this[0] == 0x05.toByte() && this[1] == 0x0F.toByte()

/**
 * Either 05 02 01 or 05 01 02 as the first three bytes counts as an enable reply.
 */
val ByteArray.isEnableMessage
    get() =
        (this[0] == 0x05.toByte() && this[1] == 0x02.toByte() && this[2] == 0x01.toByte()) ||
            (this[0] == 0x05.toByte() && this[1] == 0x01.toByte() && this[2] == 0x02.toByte())

fun ByteArray.isLockMessage(credentials: BluetoothCredentials) =
    this[0] == 0x05.toByte() &&
        this[1] == 0x08.toByte() &&
        this[3] == 0x01.toByte() &&
        credentials.protocol == BluetoothProtocolVersion.INMOTION_L8F_JIMI_V1

/**
 * The fourth byte carries the result code, and zero means success.
 */
fun ByteArray.responseByte() = this[3]

val ByteArray.isResponseSuccess
    get() = responseByte() == 0x00.toByte()
