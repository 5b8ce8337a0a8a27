package com.selrabex.models.poi

import java.io.Serializable

/**
 * Model defining points of interest, as following parameters:
 * @param id: unique id for the establishment.
 * @param name: establishment name.
 * @param address: address from this establishment
 * @param latitude: latitude coordinate on map
 * @param longitude: longitude coordinate on map
 */
data class PointOfInterest(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Serializable
