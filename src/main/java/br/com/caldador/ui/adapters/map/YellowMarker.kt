package br.com.caldador.ui.adapters.map

import android.content.Context
import br.com.caldador.ui.MarkerInfoView

open class YellowMarker {

    open fun infoView(context: Context): MarkerInfoView? {
        return MarkerInfoView(context)
    }

    open fun logAction(context: Context, mapContext: MapContext) {
        // Default implementation does nothing.
    }
}
