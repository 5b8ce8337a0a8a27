package br.com.caldador.service.api.requests

import android.os.Parcel
import android.os.Parcelable
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.AccuracyPosition
import org.joda.time.DateTime

data class EventRequest (
                val date: String,
                val lat: Double?,
                val lng: Double?,
                val accuracy: Float?,
                val locationDate: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(EventRequest::class.java.classLoader) as String,
        parcel.readValue(EventRequest::class.java.classLoader) as Double?,
        parcel.readValue(EventRequest::class.java.classLoader) as Double?,
        parcel.readValue(EventRequest::class.java.classLoader) as Float?,
        parcel.readValue(EventRequest::class.java.classLoader) as String?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(date, lat, lng, accuracy, locationDate).forEach(parcel::writeValue)
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventRequest> {
            override fun createFromParcel(parcel: Parcel) = EventRequest(parcel)
            override fun newArray(size: Int) = arrayOfNulls<EventRequest>(size)
        }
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
