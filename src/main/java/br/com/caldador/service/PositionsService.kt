package br.com.caldador.service

import android.content.Context
import android.os.AsyncTask
import br.com.caldador.application.AppDatabase
import br.com.caldador.model.AccuracyPosition
import br.com.caldador.model.Position
import br.com.caldador.repository.PositionsRepository
import br.com.caldador.repository.TripPathRepository
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import javax.inject.Inject

class PositionsService @Inject constructor(context: Context) {

    private val database = AppDatabase.getInstance(context)
    private val pathRepository: TripPathRepository = database.tripPathRepository()
    private val positionRepository = PositionsRepository(context)

    val lastKnownLocation: AccuracyPosition? get() = positionRepository.lastKnownLocation

    fun add(tripId: String, latLng: LatLng, accuracy: Float) {
        pathRepository.add(Position().apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
            timestamp = System.currentTimeMillis()
            this.tripId = tripId
            this.accuracy = accuracy
        })
    }

    fun clear(tripId: String) {
        AsyncTask.execute {
            pathRepository.clear(tripId)
        }
    }

    fun getDistance(tripId: String, callback: (distance: Double) -> Unit) {
        return AsyncTask.execute {
            val path = pathRepository.findByTripId(tripId)
            var distance: Double = 0.0
            path.forEachIndexed { index, current ->
                val next = index + 1
                if (next < path.size) {
                    val nextPosition = path[next]
                    val from = LatLng(current.latitude, current.longitude)
                    val to = LatLng(nextPosition.latitude, nextPosition.longitude)
                    distance += SphericalUtil.computeDistanceBetween(from, to)
                }
            }
            callback(distance)
        }
    }

    fun saveLastKnownPosition(position: AccuracyPosition) {
        positionRepository.saveLastKnownPosition(position)
    }
}
