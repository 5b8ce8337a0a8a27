package br.com.caldador.ui.models

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class VehicleClusterManager<T : ClusterItem>(
    context: Context,
    val map: GoogleMap
) : ClusterManager<T>(context, map) {

    var type = ""

    var cameraPositionOnIdle: CameraPosition = map.cameraPosition
        private set

    override fun onCameraIdle() {
        super.onCameraIdle()
        cameraPositionOnIdle = map.cameraPosition
    }
}
