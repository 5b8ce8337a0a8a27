package br.com.caldador.repository

import android.content.Context
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.model.OfflineTrip
import br.com.caldador.service.OfflineTripService
import br.com.caldador.ui.fragment.TripAlertConfiguration
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class RunningTripRepository(context: Context) {

    private val offlineTripService = OfflineTripService(context)
    private val sessionRepository = SessionRepository(context)
    private var lastAlertPresentationDate: Date? = null
    private val timerTasks = arrayListOf<TimerTask>()
    private val timers = arrayListOf<Timer>()

    private fun getAlertUpdatesInterval(): Long {
        val timeConfiguration = sessionRepository.getTimeConfiguration()

        return (timeConfiguration?.ongoingMessagesIntervalInSeconds
                ?: ONGOING_MESSAGES_FALLBACK_INTERVAL_IN_SECONDS) * 1_000L
    }

    fun getTripUpdates(
        delay: Long,
        period: Long,
        callback: (trip: OfflineTrip) -> Unit
    ) {
        val timerTask = object : TimerTask() {
            override fun run() {
                val currentTrip = offlineTripService.currentTrip()
                currentTrip?.let(callback)
            }
        }

        val timer = Timer()
        timer.schedule(timerTask, delay, period)
        timers.add(timer)
        timerTasks.add(timerTask)
    }

    fun getAlertUpdates(
        callback: (pair: Pair<TripAlertConfiguration?, OfflineTrip>) -> Unit
    ) {
        getTripUpdates(
            ALERT_UPDATES_DELAY,
            ALERT_UPDATES_FETCH_INTERVAL
        ) { trip ->
            // An ongoing message is delivered at most once per configured interval
            trip.ongoingMessage?.let { alert ->
                if (lastAlertPresentationDate == null ||
                    Date().addingNtpDelta().time - lastAlertPresentationDate!!.time > getAlertUpdatesInterval()) {
                    lastAlertPresentationDate = Date().addingNtpDelta()
                    callback(Pair(alert, trip))
                }
            } ?: callback(Pair(null, trip))
        }
    }

    fun cancelTasks() {
        timerTasks.forEach { it.cancel() }
        timers.forEach { it.cancel() }
        timers.clear()
    }


    companion object {

        private const val ALERT_UPDATES_DELAY: Long = 5000
        private const val ALERT_UPDATES_FETCH_INTERVAL: Long = 5000
        private const val ONGOING_MESSAGES_FALLBACK_INTERVAL_IN_SECONDS = 60L

    }
}
