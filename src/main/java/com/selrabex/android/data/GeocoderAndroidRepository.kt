package com.selrabex.android.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.selrabex.data.remote.GeocoderRemoteRepository
import io.reactivex.Single
import java.io.IOException
import java.util.Locale

/**
 * Uses the [Geocoder] implementation to get the latitude and longitude of a search term
 */
class GeocoderAndroidRepository(context: Context) : GeocoderRemoteRepository {

  private val geocoder = Geocoder(context, Locale.getDefault())

  override fun geocode(searchTerm: String): Single<List<Pair<Double, Double>>> = Single.create { emitter ->

    var addresses: List<Address> = emptyList()
    val failSafeResult = listOf(0.0 to 0.0)

    try {
      addresses = geocoder.getFromLocationName(searchTerm, 1)
    } catch (ioException: IOException) {

      emitter.onSuccess(failSafeResult)

    } catch (illegalArgumentException: IllegalArgumentException) {

      emitter.onSuccess(failSafeResult)
    }

    if (addresses.isEmpty()) {

      emitter.onSuccess(failSafeResult)
    } else {

      val address = addresses[0]

      emitter.onSuccess(listOf(address.latitude to address.longitude))
    }
  }
}
