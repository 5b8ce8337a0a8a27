package grin.com.bleconnection.scooter

enum class Command {
    READ,
    FIRMWARE_BEGIN,
    FIRMWARE_FRAME,
    FIRMWARE_RESET,
    FIRMWARE_VERIFY,
    WRITE_WITH_REPLAY,
    WRITE_WITHOUT_REPLAY,
    FIRMWARE_FRAME_RESPONSE;

    val bleAddress: Short
        get() = when (this) {
            READ -> 0x01
            FIRMWARE_BEGIN -> 0x07
            FIRMWARE_FRAME -> 0x08
            FIRMWARE_RESET -> 0x0a
            FIRMWARE_VERIFY -> 0x09
            WRITE_WITH_REPLAY -> 0x02
            WRITE_WITHOUT_REPLAY -> 0x03
            FIRMWARE_FRAME_RESPONSE -> 0x0b
        }.toShort()
}
