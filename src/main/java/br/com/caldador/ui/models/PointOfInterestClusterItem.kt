package br.com.caldador.ui.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.selrabex.models.poi.PointOfInterest

data class PointOfInterestClusterItem(val pointOfInterest: PointOfInterest) : ClusterItem {

    override fun getSnippet() = pointOfInterest.address

    override fun getTitle() = pointOfInterest.name

    override fun getPosition() = LatLng(pointOfInterest.latitude, pointOfInterest.longitude)

    override fun equals(other: Any?) =
        (other as? PointOfInterestClusterItem)?.let {
            pointOfInterest == it.pointOfInterest
        } == true

    override fun hashCode() = pointOfInterest.hashCode() * 21
}
