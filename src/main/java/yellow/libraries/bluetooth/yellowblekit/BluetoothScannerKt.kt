@file:JvmName("BluetoothScannerKt")

package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import androidx.annotation.RequiresApi

import yellow.libraries.bluetooth.api.SmartlockBluetoothProtocol

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ScanFilter.Builder.jimi(): ScanFilter.Builder {
    return ScanFilter.Builder()
            .setManufacturerData(0x0201, byteArrayOf())
            .setServiceUuid(ParcelUuid(SmartlockBluetoothProtocol.serverServiceUUID))
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ScanSettings.Builder.default(): ScanSettings.Builder {
    return ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
}
