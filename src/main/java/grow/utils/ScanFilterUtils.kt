package grow.utils

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid
import grow.bluetooth.VehicleUuid
import yellow.libraries.bluetooth.api.SmartlockBluetoothProtocol

fun createFilterForGrinVehicles(): List<ScanFilter> {
    val filters = mutableListOf<ScanFilter>()
    arrayOf(ParcelUuid(VehicleUuid.SERVICE_UUID), ParcelUuid(VehicleUuid.SERVICE_UUID_NINEBOT))
        .forEach { parcelUuid ->
            filters.add(
                ScanFilter.Builder().setServiceUuid(
                    parcelUuid
                ).build()
            )
        }
    return filters
}

fun createFilterForGrowVehicles(): List<ScanFilter> {
    val filters = mutableListOf<ScanFilter>()
    arrayOf(
        ParcelUuid(VehicleUuid.SERVICE_UUID),
        ParcelUuid(VehicleUuid.SERVICE_UUID_NINEBOT),
        ParcelUuid(SmartlockBluetoothProtocol.serverServiceUUID)
    )
        .forEach { parcelUuid ->
            filters.add(
                ScanFilter.Builder().setServiceUuid(
                    parcelUuid
                ).build()
            )
        }
    return filters
}

// No name-based filters are built; the result is always an empty list.
fun createFiltersForName(name: String): List<ScanFilter> {
    return ArrayList()
}
