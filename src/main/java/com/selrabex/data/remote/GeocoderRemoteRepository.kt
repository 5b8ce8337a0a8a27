package com.selrabex.data.remote

import io.reactivex.Single

import kotlin.Pair

/**
 * Gives access to the geocoder resource.
 */
interface GeocoderRemoteRepository {

    /**
     * Gives a list of possible lat + lng for the given search term.
     */
    fun geocode(searchTerm: String): Single<List<Pair<Double, Double>>>
}
