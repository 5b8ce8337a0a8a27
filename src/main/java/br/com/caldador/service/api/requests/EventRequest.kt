package br.com.caldador.service.api.requests

import android.os.Parcelable
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.AccuracyPosition
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

@Parcelize
data class EventRequest (
                val date: String,
                val lat: Double?,
                val lng: Double?,
                val accuracy: Float?,
                val locationDate: String?
) : Parcelable {

    companion object {
    fun from(position: AccuracyPosition?) : EventRequest {
        return EventRequest(
            DefaultDateFormatter.formatJson(DateTime.now().addingNtpDelta()),
            position?.latitude,
            position?.longitude,
            position?.accuracy,
            position?.let { DefaultDateFormatter.formatJson(it.date) }
        )
    }
  }

    fun asJson() = GsonInstanceHolder.getInstance().toJson(this)
}
