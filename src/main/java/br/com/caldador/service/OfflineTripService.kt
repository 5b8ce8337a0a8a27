package br.com.caldador.service

import android.content.Context
import android.util.Log
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.model.OfflineTrip
import br.com.caldador.repository.OfflineTripRepository
import br.com.caldador.service.api.responses.TripResponse
import com.selrabex.models.VehicleType
import java.util.Date
import yellow.libraries.bluetooth.api.BluetoothCredentials

class OfflineTripService(context: Context) {

    private val tag = OfflineTripService::class.java.simpleName
    private val db = OfflineTripRepository(context)
    private val positionsRepository = PositionsService(context)

    fun create(trip: TripResponse, bluetoothCredentials: BluetoothCredentials? = null) {

        val vehicleType: VehicleType = VehicleType.valueOf(trip.vehicleType)
        val position = positionsRepository.lastKnownLocation
        var lat = position?.latitude ?: 0.toDouble()
        var lon = position?.longitude ?: 0.toDouble()

        val instance = OfflineTrip(System.currentTimeMillis(),
                trip.startDate,
                lat,
                lon,
                trip.id,
                trip.qrCodeLabel,
                trip.pricing,
                trip.helpCenterUrl,
                vehicleType,
                trip.batteryInfo,
                trip.ongoingMessage,
                0.0,
                trip.runningTime,
                bluetoothCredentials)

        db.addOrUpdate(instance)
        Log.d(tag, String.format("local trip created. tripId=%s status=%s", instance.id, instance.status))
    }

    fun finish(endDate: Date = addingNtpDelta(Date()), forceClosed: Boolean = false) {

        val trip = db.currentTrip() ?: return
        val position = positionsRepository.lastKnownLocation

        if (position != null) {
            trip.endLatitude = position.latitude
            trip.endLongitude = position.longitude
            trip.endLocationDate = position.dateAsString()
        } else {
            trip.endLatitude = 0.0
            trip.endLongitude = 0.0
        }

        trip.forceClosed = forceClosed
        trip.finish(endDate)
        db.addOrUpdate(trip)
        Log.d(tag, String.format("finished trip=%s duration=%s", trip.id, trip.duration))
    }

    fun currentTrip(): OfflineTrip? {
        return db.currentTrip()
    }

    fun clear() {
        db.delete()
        Log.d(tag, "clear offline current trip")
    }

    fun setStatusToRunning() {

        val trip = db.currentTrip() ?: return
        trip.setTripToRunning()
        db.addOrUpdate(trip)
    }

    fun sync(trip: TripResponse) {

        val local = db.currentTrip() ?: return
        local.duration = trip.runningTime
        local.status = trip.status
        local.helpCenterUrl = trip.helpCenterUrl
        local.ongoingMessage = trip.ongoingMessage
        local.batteryInfo = trip.batteryInfo

        db.addOrUpdate(local)
        Log.d(tag, String.format("local trip updated. tripId=%s newStatus=%s", local.id, local.status))

    }

    fun updateDistance(distance: Double) {

        if (distance <= 0) return
        val offlineTrip = db.currentTrip() ?: return
        offlineTrip.distance = distance
        db.addOrUpdate(offlineTrip)
    }

    fun updateDuration(current: Long) {
        val offlineTrip = db.currentTrip() ?: return
        offlineTrip.duration = current
        db.addOrUpdate(offlineTrip)
    }
}
