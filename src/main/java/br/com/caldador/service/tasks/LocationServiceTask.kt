package br.com.caldador.service.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.support.v4.app.ActivityCompat
import br.com.caldador.application.extensions.locationConfiguration
import br.com.caldador.model.AccuracyPosition
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.repository.UsersRepository
import br.com.caldador.service.PositionsService
import br.com.caldador.service.tasks.callback.PositionCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import io.reactivex.Maybe

class LocationServiceTask(private val context: Context) {

    companion object {
        private const val TAG = "LocationServiceTask"
    }

    private val client = LocationServices.getFusedLocationProviderClient(context)
    private val positionsService = PositionsService(context)
    private val userRepository = UsersRepository(context)

    private var positionCallback: PositionCallback? = null
    private val locationConfiguration: LocationRequestConfiguration
        get() {
            val config = RemoteConfigRepository.remoteConfig()
            val token = userRepository.apiToken()
            return locationConfiguration(config, token)
        }

    val lastKnownLocation: AccuracyPosition?
        get() = positionsService.getLastKnownLocation()

    fun safeRequestCurrentPosition(callback: (AccuracyPosition) -> Unit) {
        return if (canAccessMyLocation()) requestCurrentPosition(callback) else Unit
    }

    @SuppressLint("MissingPermission")
    fun requestCurrentPosition(callback: ((AccuracyPosition) -> Unit)? = null) {
        client.lastLocation.addOnSuccessListener { location ->
            when {
                location != null -> {
                    val accuracyPosition = AccuracyPosition.from(location)
                    positionsService.saveLastKnownPosition(accuracyPosition)
                    callback?.invoke(accuracyPosition)
                }
                else -> lastKnownLocation?.apply { callback?.invoke(this) }
            }
        }
    }

    fun lastKnownLocation(): Maybe<AccuracyPosition> {
        return Maybe.create { emitter ->
            when {
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED -> emitter.onComplete()
                else -> {
                    var task: Task<Location>? = client.lastLocation
                    task?.also {
                        it.addOnSuccessListener { location -> if (location != null) emitter.onSuccess(AccuracyPosition.from(location)) else emitter.onComplete() }
                        it.addOnFailureListener { emitter.onComplete() }
                        emitter.setCancellable { task = null }
                    }
                }
            }

        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdate(callback: ((AccuracyPosition) -> Unit)? = null) {
        if (canAccessMyLocation()) {
            val request = LocationRequest.create()
            request.interval = locationConfiguration.period
            request.priority = locationConfiguration.priority
            stopLocationUpdates()
            positionCallback = PositionCallback(callback)
            client.requestLocationUpdates(request, positionCallback, null)
        }
    }

    fun stopLocationUpdates() {
        positionCallback?.apply {
            client.removeLocationUpdates(this)
        }
        positionCallback = null
    }

    fun canAccessMyLocation(): Boolean {
        val fineLocation = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseLocation = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return fineLocation && coarseLocation
    }
}
