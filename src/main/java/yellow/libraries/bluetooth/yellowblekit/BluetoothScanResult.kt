package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.le.ScanResult

import java.util.Date

data class BluetoothScanResult(val scanResult: ScanResult) {
    val createdAt = Date()
}
