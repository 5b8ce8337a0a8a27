package br.com.caldador.service

import android.content.Context

class ScannedBluetoothReportService(context: Context) {

    companion object {
        private const val SCANNED_BT_SINCE_IN_SECONDS = 10
    }

    fun reportScannedBluetooth(sinceInSeconds: Int = SCANNED_BT_SINCE_IN_SECONDS) {
    }

}
