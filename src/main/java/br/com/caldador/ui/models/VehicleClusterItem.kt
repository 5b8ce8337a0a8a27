package br.com.caldador.ui.models

import br.com.caldador.service.api.responses.Vehicle

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import kotlin.Pair

data class VehicleClusterItem(private val position: LatLng, val anchor: Pair<Float, Float>, val vehicle: Vehicle) : ClusterItem {

    override fun getPosition() = position

    override fun equals(other: Any?) =
            (other as? VehicleClusterItem)?.let {
                vehicle == it.vehicle
            } == true

    override fun hashCode() = vehicle.hashCode() * 21

    override fun getSnippet() = "Snippet"

    override fun getTitle() = ""
}
