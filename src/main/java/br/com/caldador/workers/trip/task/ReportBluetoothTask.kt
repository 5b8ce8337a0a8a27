package br.com.caldador.workers.trip.task

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import br.com.caldador.service.ScannedBluetoothReportService
import br.com.caldador.workers.trip.TripEvent

class ReportBluetoothTask : Service() {

    private lateinit var scannedBluetoothReportService: ScannedBluetoothReportService

    override fun onCreate() {
        super.onCreate()
        scannedBluetoothReportService = ScannedBluetoothReportService(this)
        registerReceiver(tripBroadcastReceiver, IntentFilter(TripEvent.END.name))
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(tripBroadcastReceiver)
    }

    private val tripBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == TripEvent.END.name) {
                sendBluetoothScan()
            }
        }
    }

    private fun sendBluetoothScan() {
        scannedBluetoothReportService.reportScannedBluetooth()

        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
