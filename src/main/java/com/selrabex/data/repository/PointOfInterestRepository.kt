package com.selrabex.data.repository

import com.selrabex.data.remote.PointOfInterestRemoteRepository
import com.selrabex.models.poi.PointOfInterest

import io.reactivex.Single

import javax.inject.Inject

class PointOfInterestRepository @Inject constructor(
    private val pointOfInterestRemoteRepository: PointOfInterestRemoteRepository
) {

    fun getClosest(
        headerMap: Map<String, String>,
        latitude: Double,
        longitude: Double,
        radiusInMeters: Int
    ): Single<List<PointOfInterest>> {
        return pointOfInterestRemoteRepository.getClosest(headerMap, latitude, longitude, radiusInMeters)
    }
}
