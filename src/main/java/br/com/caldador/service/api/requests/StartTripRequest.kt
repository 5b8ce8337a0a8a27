package br.com.caldador.service.api.requests

import br.com.caldador.model.Vitals
import com.selrabex.models.ScannedCode

data class StartTripRequest(
    val code: String,
    val manuallyTyped: Boolean,
    val vitals: Vitals? = null
) {

    companion object {
        fun from(scannedCode: ScannedCode, vitals: Vitals? = null): StartTripRequest {
            return StartTripRequest(
                code = scannedCode.raw,
                manuallyTyped = scannedCode.manuallyTyped,
                vitals = vitals
            )
        }
    }
}
