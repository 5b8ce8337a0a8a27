package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.model.AccuracyPosition
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class PositionsRepository(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "APP_LOCATIONS",
            android.content.Context.MODE_PRIVATE
    )

    companion object {
        private const val LATITUDE_KEY = "LAST_LATITUDE"
        private const val LONGITUDE_KEY = "LAST_LONGITUDE"
        private const val ACCURACY_KEY = "LAST_ACCURACY"
        private const val CREATED_AT_KEY = "CREATED_AT"
    }

    fun saveLastKnownPosition(position: AccuracyPosition) {
        sharedPreferences.edit().run {
            putFloat(LATITUDE_KEY, position.latitude.toFloat())
            putFloat(LONGITUDE_KEY, position.longitude.toFloat())
            putFloat(ACCURACY_KEY, position.accuracy)
            putString(CREATED_AT_KEY, position.dateAsString())
            apply()
        }
    }

    fun getLastKnownLocation(): AccuracyPosition? {
        val lastLatitude = sharedPreferences.getFloat(LATITUDE_KEY, 0.0f)
        if (lastLatitude == 0.0f) return null

        val lastLongitude = sharedPreferences.getFloat(LONGITUDE_KEY, 0.0f)
        val accuracy = sharedPreferences.getFloat(ACCURACY_KEY, 0.0f)
        val createdAt = sharedPreferences.getString(CREATED_AT_KEY, "")

        val date = if (createdAt.isNullOrEmpty()) (DateTime.now().addingNtpDelta()).withZone(DateTimeZone.UTC) else DefaultDateFormatter.fromJsonFormat(createdAt)

        return AccuracyPosition(lastLatitude.toDouble(), lastLongitude.toDouble(), accuracy, date)
    }

}
