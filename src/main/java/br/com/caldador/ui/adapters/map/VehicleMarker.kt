package br.com.caldador.ui.adapters.map

import android.content.Context
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.responses.Vehicle
import br.com.caldador.ui.MarkerInfoView
import br.com.caldador.ui.title
import com.google.android.gms.maps.model.Marker
import com.selrabex.models.VehicleType

class VehicleMarker(
    val marker: Marker,
    val vehicle : Vehicle
): YellowMarker() {

    fun getTitle(): String = this.marker.title

    fun setTitle(value: String) {
        marker.title = value
    }

    fun remove() = marker.remove()

    override fun infoView(context: Context): MarkerInfoView? =
        vehicle.batteryLevel?.let { batteryLevel ->
            MarkerInfoView(context, batteryLevel.title(), null)
        }

    override fun logAction(context: Context, mapContext: MapContext) {
        Analytics(context).apply {
            if (vehicle.type.toLowerCase() == VehicleType.Bike.name.toLowerCase())
                logBikePinSelected(mapContext)
            else logScooterPinSelected(mapContext)
        }
    }
}
