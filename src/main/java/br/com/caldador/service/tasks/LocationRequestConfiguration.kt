package br.com.caldador.service.tasks

import android.os.Parcelable
import com.google.android.gms.location.LocationRequest
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit

@Parcelize
data class LocationRequestConfiguration(val priority: Int, val period: Long) : Parcelable {

    companion object {
        fun default(): LocationRequestConfiguration {
            return LocationRequestConfiguration(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, TimeUnit.SECONDS.toMillis(10))
        }

        fun highPriority(): LocationRequestConfiguration {
            return LocationRequestConfiguration(LocationRequest.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(5))
        }
    }
}
