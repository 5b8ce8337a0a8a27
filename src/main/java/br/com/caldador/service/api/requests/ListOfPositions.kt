package br.com.caldador.service.api.requests

data class ListOfPositions(
    val positions: List<PositionRequest>
)
