package com.selrabex.domain.geocoding

import com.selrabex.data.repository.GeocoderRepository

import io.reactivex.Single

import javax.inject.Inject

class GeocodingInteractor @Inject constructor(
    private val geocoderRepository: GeocoderRepository
) {
    fun geocode(searchTerm: String): Single<List<Pair<Double, Double>>> =
        geocoderRepository.geocode(searchTerm)
}
