package grow.bluetooth

import java.util.UUID

object VehicleUuid {

    var currentServiceUuid: UUID? = null

    val SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E".lowercase())
    val SERVICE_UUID_NINEBOT =
        UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCB94".lowercase())
    val WRITE_CHARACTERISTIC_UUID =
        UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E".lowercase())
    val READ_CHARACTERISTIC_UUID =
        UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E".lowercase())
    val WRITE_CHARACTERISTIC_UUID_NINEBOT =
        UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCB94".lowercase())
    val READ_CHARACTERISTIC_UUID_NINEBOT =
        UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCB94".lowercase())
}
