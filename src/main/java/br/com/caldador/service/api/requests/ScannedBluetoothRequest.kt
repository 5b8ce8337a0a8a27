package br.com.caldador.service.api.requests

import android.os.Build
import android.support.annotation.RequiresApi
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.model.AccuracyPosition
import org.joda.time.DateTime
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanResult

data class ScannedBluetoothRequest(
    val spottingDate: String,
    val locationDate: String,
    val macAddress: String,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val rssi: Int
) {
    companion object {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun with(location: AccuracyPosition, device: BluetoothScanResult): ScannedBluetoothRequest {
            return ScannedBluetoothRequest(
                spottingDate = DefaultDateFormatter.formatJson(DateTime(device.createdAt.addingNtpDelta())),
                locationDate = location.dateAsString(),
                macAddress = device.scanResult.device.address,
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = location.accuracy,
                rssi = device.scanResult.rssi
            )
        }
    }

    // Requests are identified by the device's MAC address only
    override fun hashCode(): Int {
        return macAddress.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScannedBluetoothRequest) return false

        return other.macAddress == macAddress
    }
}
