package grin.com.bleconnection.scooter

import android.bluetooth.le.ScanResult

data class DeviceFound(val scanResult: ScanResult) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        other as DeviceFound
        return if (scanResult.scanRecord?.deviceName == other.scanResult.scanRecord?.deviceName || scanResult.device.address == other.scanResult.device.address) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int = 0
}
