package br.com.caldador.service.api.requests

import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.model.AccuracyPosition
import br.com.caldador.model.Vitals

data class EndTripRequest(
    val lat: Double?,
    val lng: Double?,
    val locationDate: String?,
    val accuracy: Float?,
    val vitals: Vitals?
) {
    companion object {
        fun from(position: AccuracyPosition?, vitals: Vitals? = null): EndTripRequest {
            return EndTripRequest(
                position?.latitude,
                position?.longitude,
                position?.let { DefaultDateFormatter.formatJson(it.date) },
                position?.accuracy,
                vitals
            )
        }
    }
}
