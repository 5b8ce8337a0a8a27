@file:JvmName("VehicleMarkerCollectionKt")

package br.com.caldador.ui.adapters.map

import br.com.caldador.service.api.responses.Vehicle
import com.google.android.gms.maps.model.LatLng

val Vehicle.position: LatLng
    get() = LatLng(this.latitude, this.longitude)
