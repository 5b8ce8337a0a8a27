package yellow.libraries.bluetooth.api

enum class BluetoothStatus(private val status: Byte) {
    LOCKED(0x01.toByte()),
    UNLOCKED(0x00.toByte()),
    ENABLED(0x02.toByte()),
    UNABLE(0x03.toByte());

    companion object {
        fun fromValue(status: Byte) = values().first { it.status == status }
    }
}
