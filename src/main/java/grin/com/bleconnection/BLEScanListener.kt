package grin.com.bleconnection

import grin.com.bleconnection.scooter.DeviceFound

interface BLEScanListener {
    fun scanSuccess(devices: MutableList<DeviceFound>)
    fun scanError(error: BLEError, message: String)
}
