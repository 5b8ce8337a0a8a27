package com.selrabex.util

import android.content.Context
import android.content.IntentSender
import android.support.v7.app.AppCompatActivity

import br.com.caldador.application.extensions.locationConfiguration
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.repository.UsersRepository
import br.com.caldador.service.tasks.LocationRequestConfiguration

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import javax.inject.Inject

class LocationManager @Inject constructor(private val context: Context,
                                          private val usersRepository: UsersRepository) {


    interface LocationSettingsListener {
        fun onLocationSettingsChanged(isGpsEnabled: Boolean)
    }

    companion object {
        val LOCATION_SETTINGS_REQUEST_CODE = 155
    }

    private fun getLocationConfiguration(): LocationRequestConfiguration =
            locationConfiguration(RemoteConfigRepository.remoteConfig(), usersRepository.apiToken())

    fun checkLocationSettings(activity: AppCompatActivity,
                              listener: LocationSettingsListener) {
        val locationRequest = LocationRequest.create()
                .apply {
                    interval = getLocationConfiguration().period
                    priority = getLocationConfiguration().priority
                }

        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(context)

        client.checkLocationSettings(builder.build())
                .addOnCompleteListener { task ->
                    try {
                        task.getResult(ApiException::class.java)
                        listener.onLocationSettingsChanged(true)
                    } catch (exception: ApiException) {
                        when (exception.statusCode) {
                            CommonStatusCodes.RESOLUTION_REQUIRED ->
                                try {
                                    val resolvable = exception as ResolvableApiException
                                    resolvable.startResolutionForResult(activity,
                                            LOCATION_SETTINGS_REQUEST_CODE)
                                } catch (e: IntentSender.SendIntentException) {
                                    listener.onLocationSettingsChanged(false)
                                }
                            else -> listener.onLocationSettingsChanged(false)
                        }
                    }
                }
    }
}
