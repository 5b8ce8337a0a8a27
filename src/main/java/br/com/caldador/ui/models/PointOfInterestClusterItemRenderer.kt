package br.com.caldador.ui.models

import android.content.Context

import br.com.caldador.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class PointOfInterestClusterItemRenderer(
    context: Context,
    map: GoogleMap,
    private val clusterManager: PointOfInterestClusterManager<PointOfInterestClusterItem>
) : DefaultClusterRenderer<PointOfInterestClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: PointOfInterestClusterItem?, markerOptions: MarkerOptions?) {
        markerOptions?.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_default_parking_marker))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<PointOfInterestClusterItem>?) = false
}
