package br.com.caldador.ui.adapters.map

import android.content.Context
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.service.api.responses.GroupMetadata
import br.com.caldador.service.api.responses.Vehicle
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.ui.VehicleItemRender
import br.com.caldador.ui.models.VehicleClusterItem
import br.com.caldador.ui.models.VehicleClusterManager
import br.com.caldador.ui.models.YellowDistanceBasedAlgorithm
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import org.joda.time.DateTime

class VehicleMarkerCollection(val context: Context, private val map: GoogleMap) {

    private val clustersManagers: HashMap<String, VehicleClusterManager<VehicleClusterItem>> = hashMapOf()

    private var updatedAt: DateTime = DateTime.now().addingNtpDelta()
    private var selectedLayerType: MapVehicleLayer? = null
    private var vehicleList: VehicleList = VehicleList.empty()

    fun onCameraIdle() {
        clustersManagers.values.forEach { it.onCameraIdle() }
    }

    fun add(vehicleList: VehicleList) {
        updatedAt = DateTime.now().addingNtpDelta()
        updateMarkers(vehicleList)

        filter(selectedLayerType)
    }

    @Synchronized
    private fun updateMarkers(vehicleList: VehicleList) {
        val addedVehicles = vehicleList.vehicles.subtract(this.vehicleList.vehicles)
        val removedVehicles = this.vehicleList.vehicles.subtract(vehicleList.vehicles)
        val removedGroups = this.vehicleList.groups.subtract(vehicleList.groups)

        vehicleList.groups.forEach { group ->
            val groupedAddedVehicles = addedVehicles.filter { it.group.toLowerCase() == group.name.toLowerCase() }
            val groupedRemovedVehicles = removedVehicles.filter { it.group.toLowerCase() == group.name.toLowerCase() }

            val newItems = groupedAddedVehicles.map { vehicle: Vehicle -> VehicleClusterItem(vehicle.position, Pair(0.5f, 1f), vehicle) }
            val removedItems = groupedRemovedVehicles.map { vehicle: Vehicle -> VehicleClusterItem(vehicle.position, Pair(0.5f, 1f), vehicle) }

            val clusterManager = getClusterManager(group)
            if (clusterManager.type.isEmpty())
                clusterManager.type = groupedAddedVehicles.firstOrNull()?.type ?: groupedRemovedVehicles.firstOrNull()?.type ?: ""

            clusterManager.addItems(newItems)
            removedItems.forEach {
                clusterManager.removeItem(it)
            }

            clusterManager.cluster()
        }

        removedGroups.forEach {
            val clusterManager = getClusterManager(it)
            clusterManager.clearItems()
            clusterManager.cluster()
        }
        this.vehicleList = vehicleList
    }

    fun vehicleMarkerFrom(marker: Marker): VehicleMarker? {

        for (manager: VehicleClusterManager<VehicleClusterItem> in clustersManagers.values) {
            val clusterItem: VehicleClusterItem? = (manager.renderer as VehicleItemRender).getClusterItem(marker)
            if (clusterItem !== null) {
                return VehicleMarker(marker, clusterItem.vehicle)
            }
        }

        return null
    }

    private fun getClusterManager(group: GroupMetadata): VehicleClusterManager<VehicleClusterItem> {
        return clustersManagers.getOrPut(group.name) {
            VehicleClusterManager<VehicleClusterItem>(context, map).apply {
                algorithm = YellowDistanceBasedAlgorithm()
                renderer = VehicleItemRender(context, map, this, group)
                setAnimation(true)
            }
        }
    }

    fun filter(layerType: MapVehicleLayer?) {
        this.selectedLayerType = layerType
        if (layerType != null) {
            when (layerType) {
                MapVehicleLayer.Scooter, MapVehicleLayer.Ebike, MapVehicleLayer.Bike -> {

                    clustersManagers.values.filter { it.type.isNotEmpty() }
                        .forEach {
                            val changeLayer = (it.type.toLowerCase() == layerType.name.toLowerCase())
                            (it.renderer as VehicleItemRender).setClusterVisibility(changeLayer)
                        }
                }
                else -> {
                }
            }
        } else {
            clustersManagers.values.filter { it.type.isNotEmpty() }.forEach {
                (it.renderer as VehicleItemRender).setClusterVisibility(true)
            }
        }
    }
}
