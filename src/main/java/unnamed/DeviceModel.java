package unnamed;

/**
 * The vehicle's Bluetooth hardware, as the server names it in bluetoothProtocolVersion. Names are
 * looked up with valueOf, so they must match the server's strings exactly.
 */
public enum DeviceModel {
    INMOTION_L8F_ANGOERA_V1,
    INMOTION_L8F_JIMI_V1,
    BIKE_JIMI_V1,
    GRIN_SCOOTER_V1,
    GROW_IOT_V1
}
