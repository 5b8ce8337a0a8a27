package br.com.caldador.service.bluetooth

import android.content.Intent
import android.util.Log
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.TripsService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.listeners.OnTripFoundCallback
import br.com.caldador.service.api.responses.TripResponse
import br.com.caldador.ui.activities.UnlockingActivity
import com.selrabex.models.ScannedCode
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class HttpUnlock(
        private val tripsService: TripsService,
        private val view: UnlockingActivity,
        private val offlineTripService: OfflineTripService
) : OnTripFoundCallback {

    private val tag = HttpUnlock::class.java.simpleName

    private lateinit var tripId: String
    private lateinit var barcode: ScannedCode
    private val analytics = Analytics(view)

    /** **Scheduler** */
    private var executorService: ScheduledExecutorService = Executors.newScheduledThreadPool(2)
    private lateinit var findTripFutureTask: ScheduledFuture<*>

    fun startUnlocking(tripId: String, barcode : ScannedCode) {
        this.tripId = tripId
        this.barcode = barcode
        if (executorService.isShutdown) executorService = Executors.newScheduledThreadPool(2)
        findTripFutureTask = executorService.scheduleAtFixedRate(
            {
                tripsService.findTripById(tripId, this)
            },
            0, 3, TimeUnit.SECONDS
        )
    }

    fun stopUnlocking() {
        if (::findTripFutureTask.isInitialized && !findTripFutureTask.isCancelled)
            findTripFutureTask.cancel(true)
        executorService.shutdown()
        Log.d(tag, "stopping http polling...")
    }

    override fun success(trip: TripResponse, retryPeriod: Long) {
        Log.d(tag, "waiting for tripId=${trip.id} to change status to RUNNING. currentStatus=${trip.status}")

        when(trip.status) {
            "CANCELED" -> onUnlockCancelled()
            "UNLOCK_FAILURE" -> onUnlockFailure()
            "RUNNING" -> onUnlockSuccess(trip)
        }
    }

    private fun onUnlockFailure() {
        stopUnlocking()
        analytics.logHttpUnlockStuckLockError()
        view.showUnlockErrorMessage(350, barcode)
    }

    private fun onUnlockCancelled() {
        stopUnlocking()
    }

    override fun failure() {
        Log.e(tag, "failed to get trip information. tripId=$tripId")
    }

    private fun sendBroadCast(action: String, trip: TripResponse) {
        val broadcastIntent = Intent(action)
        broadcastIntent.putExtra("KEY_WINNER_STRATEGY", tag)
        broadcastIntent.putExtra("KEY_LOCK_TRIP_ID", trip.id)
        broadcastIntent.putExtra("KEY_TRIP_DURATION", trip.runningTime)
        view.sendBroadcast(broadcastIntent)
    }

    private fun onUnlockSuccess(trip: TripResponse) {
        stopUnlocking()
        offlineTripService.sync(trip)
        sendBroadCast("ACTION_OPEN_LOCK_SUCCESS", trip)
    }
}
