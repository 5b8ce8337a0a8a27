package br.com.caldador.workers.trip.task

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.IBinder
import android.util.Log

import br.com.caldador.service.PositionsService
import br.com.caldador.service.tasks.LocationServiceTask
import br.com.caldador.workers.trip.TripEvent

class UpdateCurrentTripPositionTask : Service() {

    companion object {
        private const val TAG = "UpdatePositions"
    }

    private lateinit var positionsService: PositionsService
    private lateinit var locationServiceTask: LocationServiceTask
    private val tripBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val tripId = intent.getStringExtra("TRIP_ID")
            val action = intent.action
            if (action == TripEvent.START.name) {
                startLocationUpdates(tripId)
            } else if (action == TripEvent.END.name) {
                stopLocationUpdates(tripId)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        positionsService = PositionsService(this)
        locationServiceTask = LocationServiceTask(this)

        registerReceiver(tripBroadcastReceiver, intentFilter())
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(tripBroadcastReceiver)
    }

    private fun startLocationUpdates(tripId: String) {
        Log.d(TAG, "start location updates...")

        // Positions are stored off the main thread
        locationServiceTask.requestLocationUpdate { position ->
            AsyncTask.execute {
                positionsService.add(tripId, position.coordinate, position.accuracy)
                positionsService.saveLastKnownPosition(position)
            }
        }
    }

    private fun stopLocationUpdates(tripId: String) {
        Log.d(TAG, "stop location updates...")

        locationServiceTask.stopLocationUpdates()
        positionsService.clear(tripId)

        stopSelf()
    }

    private fun intentFilter(): IntentFilter {
        val intentFilter = IntentFilter(TripEvent.START.name)
        intentFilter.addAction(TripEvent.END.name)
        return intentFilter
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
