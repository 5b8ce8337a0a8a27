package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

interface BluetoothScannerInterface {
    fun register(listener: BluetoothScannerListener)

    fun scan(
            scanFilter: ScanFilter,
            scanSettings: ScanSettings,
            maxLifeSpanInSeconds: Long? = null)

    fun scan(
            scanFilters: List<ScanFilter>,
            scanSettings: ScanSettings,
            maxLifeSpanInSeconds: Long? = null)

    fun stop()

    val isEnabled: Boolean
}
