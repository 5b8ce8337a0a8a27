package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.OfflineTrip

class OfflineTripRepository(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "CURRENT_TRIP",
            android.content.Context.MODE_PRIVATE
    )

    companion object {
        private const val TRIP_ID_KEY = "TRIP"
    }

    fun addOrUpdate(trip: OfflineTrip) {
        sharedPreferences.edit().run {
            putString(TRIP_ID_KEY, trip.asJson())
            commit()
        }
    }

    fun currentTrip(): OfflineTrip? {
        val tripJson = sharedPreferences.getString(TRIP_ID_KEY, "")
        return if (tripJson.isNullOrEmpty()) null else GsonInstanceHolder.getInstance().fromJson(tripJson, OfflineTrip::class.java)
    }

    fun delete() {
        sharedPreferences.edit().apply {
            remove(TRIP_ID_KEY)
            apply()
        }
    }

}
