package br.com.caldador.service.bluetooth

import android.content.Intent
import android.util.Log
import br.com.caldador.model.Atomic
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.TripsService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.analytics.core.CoreAnalytics
import br.com.caldador.service.analytics.core.EventType
import br.com.caldador.service.api.listeners.BluetoothUnlockConfirmationCallback
import br.com.caldador.service.api.responses.TripResponse
import br.com.caldador.ui.activities.UnlockingActivity
import com.selrabex.models.ScannedCode
import java.lang.ref.WeakReference
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothStatus

class BluetoothUnlock(
    private val view: UnlockingActivity,
    private val tripsService: TripsService,
    private val offlineTripService: OfflineTripService,
    unlockTimeStats: UnlockTimeStats
) : BluetoothUnlockConfirmationCallback,
    SmartLockManagerListener {

    companion object {
        const val UNLOCK_RETRY_COUNT = 4
    }

    private val tag = BluetoothUnlock::class.java.simpleName
    private var hasSentUnlockResult = Atomic(false)
    private lateinit var tripId: String
    private lateinit var barcode : ScannedCode

    private val coreAnalytics = CoreAnalytics.getInstance(view)

    private val smartLockManager: SmartLockManager
    private var unlockTimeStats: WeakReference<UnlockTimeStats>
    private val analytics = Analytics(view)

    init {
        smartLockManager = SmartLockManager.get(view.applicationContext, this)
        this.unlockTimeStats = WeakReference(unlockTimeStats)
    }

    fun startUnlocking(
        tripId: String, barcode: ScannedCode, bluetoothCredentials: BluetoothCredentials, unlockTimeStats: UnlockTimeStats,
        onSuccess: (() -> Unit), onError: (() -> Unit)
    ) {
        hasSentUnlockResult.set(false)
        this.tripId = tripId
        this.barcode = barcode
        this.unlockTimeStats = WeakReference(unlockTimeStats)
        smartLockManager.unlock(UNLOCK_RETRY_COUNT, bluetoothCredentials, barcode, unlockTimeStats) { isSuccess ->
            if (isSuccess) { onSuccess() } else { onError() }
        }
    }

    override fun success(trip: TripResponse) {
        Log.d(tag, "unlock confirmation sent successfully. trip=${trip.asJson()}")
        offlineTripService.sync(trip)
    }

    override fun failure() {
        Log.e(tag, "problem while sending unlock confirmation. tripId=$tripId")
    }

    fun onUnlockTimeout() {
        sendUnlockAnalyticsBroadcast(success = false, timeoutError = true)
    }

    fun stopUnlocking() {
        smartLockManager.disconnect()
    }

    fun onUnlockSuccess() {
        if (hasSentUnlockResult.get()) return
        hasSentUnlockResult.set(true)
        unlockTimeStats.get()?.onEnableCommandResult()
        tripsService.confirmUnlock(tripId, this)
        offlineTripService.setStatusToRunning()
        sendBroadCast("ACTION_OPEN_LOCK_SUCCESS")
        sendUnlockAnalyticsBroadcast(success = true, timeoutError = false)
    }

    fun onUnlockFailure() {
        if (hasSentUnlockResult.get()) return
        hasSentUnlockResult.set(true)
        unlockTimeStats.get()?.onEnableCommandResult()
        tripsService.bluetoothUnlockFailure(tripId)
        view.showUnlockErrorMessage(350, barcode)
        analytics.logBluetoothUnlockStuckLockError()
        sendUnlockAnalyticsBroadcast(success = false, timeoutError = false)
    }

    private fun sendBroadCast(action: String) {
        val broadcastIntent = Intent(action)
        broadcastIntent.putExtra("KEY_WINNER_STRATEGY", BluetoothUnlock::class.java.simpleName)
        broadcastIntent.putExtra("KEY_LOCK_TRIP_ID", tripId)
        broadcastIntent.putExtra("KEY_TRIP_DURATION", 0L)
        view.sendBroadcast(broadcastIntent)
    }

    private fun sendUnlockAnalyticsBroadcast(success: Boolean, timeoutError: Boolean) {
        unlockTimeStats.get()?.let {
            val properties = hashMapOf(
                Pair("success", success.toString()),
                Pair("isTimeout", timeoutError.toString())
            ) + it.asProperties()
            coreAnalytics.sendEvent(EventType.BLUETOOTH_UNLOCK_REPORT, properties)
        }
    }

    override fun onStatusMessageReceived(status: BluetoothStatus) {
        when (status) {
            BluetoothStatus.ENABLED, BluetoothStatus.UNLOCKED -> onUnlockSuccess()
            else -> {
                /* Nothing to do.. */
            }
        }
    }
}
