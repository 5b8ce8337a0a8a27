package br.com.caldador.ui.adapters.map

import android.content.Context
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.ui.MarkerDetailsConfiguration
import br.com.caldador.ui.MarkerInfoView
import br.com.caldador.ui.subtitle
import br.com.caldador.ui.title
import com.selrabex.models.poi.PointOfInterest

class PoiMarker(private val poi: PointOfInterest) : YellowMarker() {

    val details: MarkerDetailsConfiguration
        get() {
            return MarkerDetailsConfiguration.from(poi)
        }

    override fun infoView(context: Context): MarkerInfoView? {
        val text = details.text
        return MarkerInfoView(context,
                title(details.title), text?.let { subtitle(text) })
    }

    override fun logAction(context: Context, mapContext: MapContext) {
        Analytics(context).logPoiPinSelected(mapContext)
    }
}
