/*
 * Keeps one cluster manager per vehicle group on a Google map, keyed by group name, and applies
 * each new vehicle list as a diff against the previous one. updateVehicles adds and removes only
 * the changed vehicles per group, reclusters, and empties groups that vanished. It then reapplies
 * the stored vehicle-type filter so that managers created during the update follow it too.
 * Filtering toggles clustering per renderer by matching each manager's label against the layer
 * name. resolveMarker maps a tapped marker back to its vehicle.
 */
package unnamed

import android.content.Context
import br.com.caldador.ui.GroupClusterRenderer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import org.joda.time.DateTime
import java.util.Locale
import unnamed.NtpTimeKt.addNtpDelta

class VehicleClusterManager(
    private val context: Context,
    private val map: GoogleMap
) {

    /**
     * Keyed by group name only, so groups sharing a name share one manager.
     */
    private val clustersManagers = HashMap<String, TrackingClusterManager<VehicleClusterItem>>()

    private var lastUpdated = addNtpDelta(DateTime.now())
    /**
     * Baseline for the next diff; replaced at the end of applyVehicles.
     */
    private var vehicles = VehicleList.factory.empty()

    private var vehicleType: VehicleLayer? = null

    fun clearClusters() {
        // Calls onCameraIdle on every manager; it removes no items itself.
        clustersManagers.values.forEach { cluster -> cluster.onCameraIdle() }
    }

    fun updateVehicles(vehicleList: VehicleList) {
        lastUpdated = addNtpDelta(DateTime.now())
        applyVehicles(vehicleList)
        filterByVehicleType(vehicleType)
    }

    /**
     * The diff and the baseline swap happen under the object lock, so concurrent updates never
     * diff against a half-replaced baseline.
     */
    @Synchronized
    private fun applyVehicles(vehicleList: VehicleList) {
        // Set difference uses vehicle equality. For example, old {A,B} and new {B,C} give added
        // {C} and removed {A}, and B is untouched.
        val addedVehicles = vehicleList.vehicles.subtract(vehicles.vehicles)
        val removedVehicles = vehicles.vehicles.subtract(vehicleList.vehicles)

        val removedGroups = vehicles.groups.subtract(vehicleList.groups)

        vehicleList.groups.forEach { group ->

            val groupAdded = addedVehicles.filter {
                // Vehicles belong to a group by case-insensitive name match using the default
                // locale.
                it.group.lowercase(Locale.getDefault()) == group.name.lowercase(Locale.getDefault())
            }
            val groupRemoved =
                removedVehicles.filter {
                    it.group.lowercase(Locale.getDefault()) == group.name.lowercase(Locale.getDefault())
                }

            // Markers are anchored at the bottom centre of their icon
            val addedItems =
                groupAdded.map { VehicleClusterItem(it.latLng(), 0.5f to 1.0f, it) }
            val removedItems =
                groupRemoved.map { VehicleClusterItem(it.latLng(), 0.5f to 1.0f, it) }
            val manager = getOrCreateClusterManager(group)

            // The label is set once, from the first added vehicle's type, else the first removed
            // one's; it can stay empty, and empty-label managers are skipped by
            // filterByVehicleType.
            if (manager.label.isEmpty()) {
                manager.label = groupAdded.firstOrNull()
                    ?.type ?: groupRemoved.firstOrNull()?.type ?: ""
            }

            manager.addItems(addedItems)
            removedItems.forEach {
                manager.removeItem(it)
            }
            manager.cluster()
        }

        // A vanished group never seen before gets a new, empty manager here before being cleared.
        removedGroups.forEach {
            val manager = getOrCreateClusterManager(it)
            manager.clearItems()
            manager.cluster()
        }

        vehicles = vehicleList
    }

    fun resolveMarker(marker: Marker): VehicleMarkerInfo? {
        // The first renderer that recognises the marker wins, and null means no manager owns it.
        for (manager in clustersManagers.values) {
            val renderer =
                manager.renderer as GroupClusterRenderer

            val clicked = renderer.getClusterItem(marker)
            if (clicked != null) {
                return VehicleMarkerInfo(marker, clicked.vehicle)
            }
        }
        return null
    }

    private fun getOrCreateClusterManager(group: GroupMetadata): TrackingClusterManager<VehicleClusterItem> {
        val groupName = group.name

        var manager = clustersManagers[groupName]
        // Managers are created lazily with a quad-tree algorithm, animation enabled, and a
        // renderer bound to the group's metadata.
        if (manager == null) {
            manager = TrackingClusterManager(context, map)
            manager.setAlgorithm(QuadTreeClusterAlgorithm())
            manager.renderer =
                GroupClusterRenderer(
                    context,
                    map,
                    manager,
                    group
                )

            manager.setAnimation(true)
            clustersManagers[groupName] = manager
        }
        return manager
    }

    fun filterByVehicleType(type: VehicleLayer?) {
        // The type is stored even when nothing changes, so the next updateVehicles reapplies it.
        vehicleType = type
        if (type != null) {
            when (type) {
                VehicleLayer.Scooter, VehicleLayer.Bike, VehicleLayer.Ebike -> {
                    clustersManagers.values
                        .filter { it.label.isNotEmpty() }
                        .forEach { cluster ->
                            val clusterLabel = cluster.label
                            // For example, with type Bike, managers labelled "bike" and "scooter"
                            // get clustering enabled and disabled respectively. Layer values other
                            // than these three change nothing.
                            val enable = clusterLabel.lowercase(Locale.getDefault()) ==
                                type.name.lowercase(Locale.getDefault())
                            val renderer =
                                cluster.renderer as GroupClusterRenderer
                            renderer.setClusteringEnabled(enable)
                        }
                }
                else -> {
                }
            }
        } else {
            // With no type, clustering is enabled on every labelled manager.
            clustersManagers.values
                .filter { it.label.isNotEmpty() }
                .forEach { cluster ->
                    val renderer =
                        cluster.renderer as GroupClusterRenderer
                    renderer.setClusteringEnabled(true)
                }
        }
    }
}
