package com.selrabex.data.repository

import com.selrabex.data.remote.GeocoderRemoteRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlin.Pair

/**
 * Provides access to geocoder operations, remotely.
 */
class GeocoderRepository @Inject constructor(
    private val remote: GeocoderRemoteRepository
) {

    fun geocode(searchTerm: String): Single<List<Pair<Double, Double>>> {
        return remote.geocode(searchTerm)
    }
}
