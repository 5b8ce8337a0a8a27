package br.com.caldador.ui.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.geometry.Bounds
import com.google.maps.android.geometry.Point
import com.google.maps.android.projection.SphericalMercatorProjection
import com.google.maps.android.quadtree.PointQuadTree

class YellowDistanceBasedAlgorithm<T : ClusterItem> : Algorithm<T> {
    private val mItems = ArrayList<QuadItem<T>>()

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private val mQuadTree =
        PointQuadTree<QuadItem<T>>(0.0, 1.0, 0.0, 1.0)

    override fun addItem(item: T) {
        val quadItem: QuadItem<T> = QuadItem<T>(item)
        synchronized(mQuadTree) {
            mItems.add(quadItem)
            mQuadTree.add(quadItem)
        }
    }


    override fun addItems(items: Collection<T>) {
        for (item in items) {
            addItem(item)
        }
    }

    override fun clearItems() {
        synchronized(mQuadTree) {
            mItems.clear()
            mQuadTree.clear()
        }
    }

    override fun removeItem(item: T) {
        // QuadItem delegates hashcode() and equals() to its contained ClusterItem.
        val quadItem: QuadItem<T> = QuadItem<T>(item)
        synchronized(mQuadTree) {
            mItems.remove(quadItem)
            mQuadTree.remove(quadItem)
        }
    }

    override  fun getClusters(zoom: Double): Set<Cluster<T>> {
        val discreteZoom = zoom.toInt()
        val zoomSpecificSpan: Double = MAX_DISTANCE_AT_ZOOM / Math.pow(2.0, discreteZoom.toDouble()) / 256
        val visitedCandidates = HashSet<QuadItem<T>>()
        val results = HashSet<Cluster<T>>()
        val distanceToCluster: MutableMap<QuadItem<T>, Double> = HashMap<QuadItem<T>, Double>()
        val itemToCluster: MutableMap<QuadItem<T>, MutableCluster<T>> =
            HashMap<QuadItem<T>, MutableCluster<T>>()
        synchronized(mQuadTree) {
            for (candidate in mItems) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue
                }
                val searchBounds: Bounds =
                    createBoundsFromSpan(candidate.point, zoomSpecificSpan)
                val clusterItems = mQuadTree.search(searchBounds)
                if (clusterItems.size == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate)
                    visitedCandidates.add(candidate)
                    distanceToCluster[candidate] = 0.0
                    continue
                }
                val position = candidate.mClusterItem!!.position
                val cluster = MutableCluster<T>(position)
                for (clusterItem in clusterItems) {
                    val existingDistance = distanceToCluster[clusterItem]
                    val distance: Double = distanceSquared(clusterItem.point, candidate.point)
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (existingDistance < distance) {
                            continue
                        }
                        // Move item to the closer cluster.
                        itemToCluster[clusterItem]?.remove(clusterItem.mClusterItem)
                    }
                    distanceToCluster[clusterItem] = distance
                    cluster.add(clusterItem.mClusterItem)
                    itemToCluster[clusterItem] = cluster
                }
                visitedCandidates.addAll(clusterItems)
                results.add(cluster)
            }
        }
        return results
    }

    /**
     * Calculates the center of all the clusterItems in the parameters
     *
     * @param clusterItems the set of items to calculate the center of
     * @return the [LatLng] of the center
     */
    private fun getCenterPosition(clusterItems: Collection<ClusterItem?>): LatLng {
        var totalLatitude = 0.0
        var totalLongitude = 0.0
        for (clusterItem in clusterItems) {
            totalLatitude += clusterItem!!.position.latitude
            totalLongitude += clusterItem!!.position.longitude
        }
        val latitude = totalLatitude / clusterItems.size
        val longitude: Double = totalLongitude / clusterItems.size
        return LatLng(latitude, longitude)
    }

    override fun getItems(): Collection<T> {
        val items: MutableList<T> = ArrayList()
        synchronized(mQuadTree) {
            for (quadItem in mItems) {
                items.add(quadItem.mClusterItem)
            }
        }
        return items
    }

    private fun distanceSquared(a: Point, b: Point): Double {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y)
    }

    private fun createBoundsFromSpan(p: Point, span: Double): Bounds {
        val halfSpan = span / 2
        return Bounds(
            p.x - halfSpan, p.x + halfSpan,
            p.y - halfSpan, p.y + halfSpan
        )
    }

    class QuadItem<T : ClusterItem?>
    /**
     * Constructs a QuadItem from a ClusterItem and caches the clusterItem's position.
     *
     * @param clusterItem the clusterItem object to be cached in this QuadItem.
     */(
        /**
         * The cluster item corresponding to the marker on the map.
         */
        val mClusterItem: T
    ) :
        PointQuadTree.Item, Cluster<T> {
        /**
         * The point object cached for the cluster item.
         */
        private val mPoint: Point

        private val mPosition: LatLng = mClusterItem!!.position
        override fun getPoint(): Point {
            return mPoint
        }

        override fun getPosition(): LatLng {
            return mPosition
        }

        /**
         * Get the clusteritems held by this model object (which is, in this case, a single item as this
         * object represents a single marker on the map.
         *
         * @return the marker's underlying clusterItem
         */
        override fun getItems(): Set<T> {
            return singletonSet
        }

        private val singletonSet: Set<T> = setOf(mClusterItem)

        override fun getSize(): Int {
            return 1
        }

        override fun hashCode(): Int {
            return mClusterItem!!.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other !is YellowDistanceBasedAlgorithm.QuadItem<*>) {
                return false
            }
            return other.mClusterItem == mClusterItem
        }

        init {
            mPoint = PROJECTION.toPoint(mPosition)
        }
    }

    companion object {
        private val PROJECTION: SphericalMercatorProjection =
            SphericalMercatorProjection(1.0)

        /**
         * The maximum distance a cluster can appear at any given zoom level.
         */
        const val MAX_DISTANCE_AT_ZOOM = 50
    }
}
