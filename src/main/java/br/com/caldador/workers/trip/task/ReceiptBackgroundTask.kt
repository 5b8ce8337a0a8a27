package br.com.caldador.workers.trip.task

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import br.com.caldador.model.asJson
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.ReceiptService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.workers.trip.TripEvent

import com.selrabex.models.receipt.ReceiptResponse

class ReceiptBackgroundTask : Service() {

    private lateinit var receiptService: ReceiptService
    private lateinit var offlineTripService: OfflineTripService
    private lateinit var analytics: Analytics

    override fun onCreate() {
        super.onCreate()

        receiptService = ReceiptService(this)
        offlineTripService = OfflineTripService(this)
        analytics = Analytics(this)

        registerReceiver(tripBroadcastReceiver, IntentFilter(TripEvent.END.name))
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(tripBroadcastReceiver)
    }

    private val tripBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == TripEvent.END.name) {
                generateReceipt()
            }
        }
    }

    private fun generateReceipt() {
        val offlineTrip = offlineTripService.currentTrip() ?: return

        if (offlineTrip.forceClosed) {
            analytics.logRideForceEnded()
        } else {
            analytics.logLockClosedViaWifi()
            analytics.logRideEndedWithReceipt()
        }

        val draft = receiptService.getReceiptDraft(offlineTrip)
        receiptService.generateReceipt(draft, { receipt ->
            val intent = Intent("ACTION_GENERATED_RECEIPT")
            intent.setPackage(packageName)
            intent.putExtra(ReceiptResponse::class.java.simpleName, receipt.asJson())
            sendBroadcast(intent)

            stopSelf()
        }, {
            sendBroadcast(Intent("ACTION_GENERATED_RECEIPT_ERROR"))

            stopSelf()
        })
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
