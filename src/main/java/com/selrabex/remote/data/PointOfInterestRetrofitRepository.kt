package com.selrabex.remote.data

import com.selrabex.data.remote.PointOfInterestRemoteRepository
import com.selrabex.models.poi.PointOfInterest
import com.selrabex.remote.GrowService
import com.selrabex.remote.extensions.enqueueSingleAndReturn

import io.reactivex.Single

import javax.inject.Inject

class PointOfInterestRetrofitRepository @Inject constructor(
        private val growService: GrowService
) : PointOfInterestRemoteRepository {

    override fun getClosest(
            headerMap: Map<String, String>,
            latitude: Double,
            longitude: Double,
            radiusInMeters: Int
    ) : Single<List<PointOfInterest>> {

        return growService.getClosestPointOfInterest(
                headerMap, latitude, longitude, radiusInMeters
        ).enqueueSingleAndReturn()
    }
}
