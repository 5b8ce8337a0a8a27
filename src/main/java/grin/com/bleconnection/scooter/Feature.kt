package grin.com.bleconnection.scooter

enum class Feature {
    LOCK,
    EMPTY,
    CPU_ID,
    UNLOCK,
    RESTART,
    BATTERY,
    SHUTDOWN,
    WATCH_DOG,
    STATUS,
    REPLY_CODE,
    ERROR_CODE,
    REQUEST_CODE,
    CURRENT_SPEED,
    OPERATION_MODE,
    CUSTOM_FEATURE,
    COMMAND_ENDPOINT,
    FIRMWARE_VERSION,
    INSTRUMENT_PANEL_FIRMWARE_VERSION,
    BLUETOOTH_PAIRING_CODE,
    PREDICTED_REMAINING_MILEAGE,
    PASSWORD_KEY,
    NINEBOT_LOCK,
    NINEBOT_UNLOCK,
    LIGHT,
    MAX_SPEED;

    val bleAddress: Short
        get() = when (this) {
            LOCK -> 0x70
            EMPTY -> 0x00
            CPU_ID -> 0xda
            UNLOCK -> 0x71
            BATTERY -> 0xb4
            RESTART -> 0x78
            SHUTDOWN -> 0x79
            WATCH_DOG -> 0x83
            STATUS -> 0xb2
            REPLY_CODE -> 0xf8
            ERROR_CODE -> 0x1b
            REQUEST_CODE -> 0xf0
            CURRENT_SPEED -> 0x26
            OPERATION_MODE -> 0x75
            CUSTOM_FEATURE -> 0x00
            COMMAND_ENDPOINT -> 0x82
            FIRMWARE_VERSION -> 0x1a
            INSTRUMENT_PANEL_FIRMWARE_VERSION -> 0x68
            BLUETOOTH_PAIRING_CODE -> 0x17
            PREDICTED_REMAINING_MILEAGE -> 0x25
            PASSWORD_KEY -> 0x56
            NINEBOT_LOCK -> 0x57
            NINEBOT_UNLOCK -> 0x58
            LIGHT -> 0x80
            MAX_SPEED -> 0x72
        }.toShort()

    val bleSize: Short
        get() = when (this) {
            CPU_ID -> 0x0c
            REPLY_CODE -> 0x0c
            REQUEST_CODE -> 0x08
            BLUETOOTH_PAIRING_CODE -> 0x06
            else -> 0x02
        }.toShort()
}
