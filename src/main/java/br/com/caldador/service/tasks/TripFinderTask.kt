package br.com.caldador.service.tasks

import br.com.caldador.service.TripsService
import br.com.caldador.service.api.listeners.OnTripFoundCallback
import java.util.TimerTask

class TripFinderTask(private val tripsService: TripsService,
                     private val tripId: String,
                     private val callback: OnTripFoundCallback) : TimerTask() {

    override fun run() {
        tripsService.findTripById(tripId, callback)
    }

    companion object {

        const val DEFAULT_RETRY_PERIOD = 5000L
    }
}
