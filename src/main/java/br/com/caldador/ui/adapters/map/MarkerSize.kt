package br.com.caldador.ui.adapters.map

data class MarkerSize(val width: Float, val height: Float) {

    companion object {
        val vehicle: MarkerSize = MarkerSize(55f, 55f)
        val mini: MarkerSize = MarkerSize(12f, 12f)
    }
}
