package br.com.caldador.ui.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.StaticCluster

class MutableCluster<T : ClusterItem>(
    internal var center: LatLng
) : Cluster<T> {

    private val items = arrayListOf<T>()

    fun add(item: T) {
        items.add(item)
    }

    fun remove(item: T) {
        items.remove(item)
    }

    fun setCenter(newCenter: LatLng) {
        center = newCenter
    }

    override fun getItems(): Collection<T> = items

    override fun getSize() = items.size

    override fun getPosition() = center

    override fun toString() = "MutableCluster{mCenter=$center, mItems.size=${items.size}}"

    override fun hashCode() = center.hashCode() + items.hashCode()

    override fun equals(other: Any?) =
        if (other is StaticCluster<*>) other.position == center && other.items == items
        else false
}
