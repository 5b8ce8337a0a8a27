package yellow.libraries.bluetooth.api

enum class BluetoothProtocolVersion {
    INMOTION_L8F_ANGOERA_V1,
    INMOTION_L8F_JIMI_V1,
    BIKE_JIMI_V1,
    GRIN_SCOOTER_V1
}
