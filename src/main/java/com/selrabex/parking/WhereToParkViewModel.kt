package com.selrabex.parking

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import br.com.caldador.application.extensions.pointsOfInterestRadius
import br.com.caldador.repository.UsersRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.domain.geocoding.GeocodingInteractor
import com.selrabex.domain.poi.PointOfInterestInteractor
import com.selrabex.models.poi.PointOfInterest
import com.selrabex.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WhereToParkViewModel @Inject constructor(
    private val pointOfInterestInteractor: PointOfInterestInteractor,
    private val geocodingInteractor: GeocodingInteractor,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    usersRepository: UsersRepository
) : ViewModel() {
  private val headers: Map<String, String> = mapOf(
      "Content-Type" to "application/json",
      "Authorization" to usersRepository.apiToken()
  )
  private val _closestPointsOfInterestLiveData = MutableLiveData<Resource<List<PointOfInterest>>>()
  val closestPointsOfInterestLiveData: LiveData<Resource<List<PointOfInterest>>> get() = _closestPointsOfInterestLiveData
  private var geocodeDisposable: Disposable? = null
  private var closestPoiDisposable: Disposable? = null

  fun getClosestPointOfInterest(searchTerm: String) {
    this.geocodeDisposable?.dispose()
    this.closestPoiDisposable?.dispose()
    this.geocodeDisposable = this.geocodingInteractor
        .geocode(searchTerm)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ pairs ->
          // Use the first match's coords for the API request.
          val latitude = pairs.first().first
          val longitude = pairs.first().second
          val radius = this.firebaseRemoteConfig.pointsOfInterestRadius()

          this.closestPoiDisposable = this.pointOfInterestInteractor
              .getClosestPointOfInterest(this.headers, latitude, longitude, radius)
              .subscribe({ list ->
                this._closestPointsOfInterestLiveData.postValue(Resource.success(list))
              }, { e ->
                this._closestPointsOfInterestLiveData.postValue(Resource.error())
                e.printStackTrace()
              })
        }, { e ->
          this._closestPointsOfInterestLiveData.postValue(Resource.error())
          e.printStackTrace()
        })
  }

  override fun onCleared() {
    super.onCleared()

    this.geocodeDisposable?.dispose()
    this.closestPoiDisposable?.dispose()
  }
}
