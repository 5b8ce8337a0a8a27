package grin.com.bleconnection.scooter

enum class Component{
    BATTERY,
    BLUETOOTH,
    BROADCAST,
    EXT_BATTERY,
    SERIAL_PORT,
    MASTER_CONTROL,
    BLE_INSTRUMENT;

    val bleAddress: Short
        get() = when (this) {
            BATTERY -> 0x22
            BLUETOOTH -> 0x3e
            BROADCAST -> 0x00
            EXT_BATTERY -> 0x23
            SERIAL_PORT -> 0x3d
            MASTER_CONTROL -> 0x20
            BLE_INSTRUMENT -> 0x21
        }.toShort()
}
