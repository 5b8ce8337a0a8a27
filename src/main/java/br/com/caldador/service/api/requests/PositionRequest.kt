package br.com.caldador.service.api.requests

data class PositionRequest(
    val timestamp: Long,
    val lat: Double,
    val lng: Double,
    val accuracy: Float
)
