package br.com.caldador.ui.adapters.map

enum class MapContext {
    main,
    trip,
    receipt
}
