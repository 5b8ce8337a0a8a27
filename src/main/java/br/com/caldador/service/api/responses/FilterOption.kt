package br.com.caldador.service.api.responses

import com.selrabex.models.VehicleType

data class FilterOption(
    val type: VehicleType,
    val name: String,
    val hexColor: String?
)
