package com.selrabex.data.remote

import com.selrabex.models.poi.PointOfInterest

import io.reactivex.Single

interface PointOfInterestRemoteRepository {

    /**
     * Gets a list of closest pois.
     */
    fun getClosest(
        headerMap: Map<String, String>,
        latitude: Double,
        longitude: Double,
        radiusInMeters: Int
    ): Single<List<PointOfInterest>>
}
