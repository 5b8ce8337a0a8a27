package com.selrabex.domain.poi

import com.selrabex.data.repository.PointOfInterestRepository
import com.selrabex.models.poi.PointOfInterest

import io.reactivex.Single

import javax.inject.Inject

class PointOfInterestInteractor @Inject constructor(
    private val pointOfInterestRepository: PointOfInterestRepository
) {

    fun getClosestPointOfInterest(
        headerMap: Map<String, String>,
        latitude: Double,
        longitude: Double,
        radiusInMeters: Int
    ): Single<List<PointOfInterest>> =
        pointOfInterestRepository.getClosest(headerMap, latitude, longitude, radiusInMeters)
}
