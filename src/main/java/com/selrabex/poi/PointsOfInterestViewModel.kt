package com.selrabex.poi

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import br.com.caldador.application.extensions.pointsOfInterestRadius
import br.com.caldador.application.extensions.showParkingStationsOnMap
import br.com.caldador.repository.UsersRepository
import br.com.caldador.service.tasks.LocationServiceTask

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.domain.poi.PointOfInterestInteractor
import com.selrabex.models.poi.PointOfInterest
import com.selrabex.viewmodel.Resource

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PointsOfInterestViewModel @Inject constructor(
        private val pointOfInterestInteractor: PointOfInterestInteractor,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val locationServiceTask: LocationServiceTask,
        usersRepository: UsersRepository
) : ViewModel() {

    private val headers = mapOf(
            "Content-Type" to "application/json",
            "Authorization" to usersRepository.apiToken()
    )
    private val _closestPointsOfInterestLiveData = MutableLiveData<Resource<List<PointOfInterest>>>()
    val closestPointsOfInterestLiveData: LiveData<Resource<List<PointOfInterest>>> = _closestPointsOfInterestLiveData

    private var lastZoom: Float? = null

    // Loads points of interest only when the zoom level reaches 14 or closer
    fun getClosestPointOfInterest(zoomLevel: Float) {
        if (firebaseRemoteConfig.showParkingStationsOnMap()) {
            lastZoom?.let {lastZoom ->
                if (zoomLevel >= 14f && lastZoom < 14f) {
                    getClosestPointOfInterest()
                }
            } ?:  if (zoomLevel >= 14f) {
                getClosestPointOfInterest()
            }
            this.lastZoom = zoomLevel
        }
    }

    // TODO: Save cached values
    private var closestPoiDisposable: Disposable? = null
    private fun getClosestPointOfInterest() {
        val cachedValues: List<PointOfInterest>? = _closestPointsOfInterestLiveData.value?.data
        if (cachedValues == null) {
            val radiusInMeters = firebaseRemoteConfig.pointsOfInterestRadius()
            val latitude = locationServiceTask.lastKnownLocation?.latitude
            val longitude = locationServiceTask.lastKnownLocation?.longitude
            if (latitude != null && longitude != null) {
                closestPoiDisposable?.dispose()
                closestPoiDisposable = pointOfInterestInteractor.getClosestPointOfInterest(
                        headers, latitude, longitude, radiusInMeters
                ).subscribe(
                        {
                            _closestPointsOfInterestLiveData.postValue(Resource.success(data = it))
                        },
                        { error ->
                            _closestPointsOfInterestLiveData.postValue(Resource.error())
                            error.printStackTrace()
                        }
                )
            }
        } else {
            _closestPointsOfInterestLiveData.postValue(Resource.success(data = cachedValues))
        }
    }

    override fun onCleared() {
        super.onCleared()
        closestPoiDisposable?.dispose()
    }
}
