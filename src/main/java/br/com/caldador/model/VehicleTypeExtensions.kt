package br.com.caldador.model

import br.com.caldador.R
import br.com.caldador.ui.adapters.map.MapVehicleLayer
import com.selrabex.models.VehicleType
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

/**
 * @return The string resource of the vehicle name to be shown to the user
 */
val VehicleType.vehicleName: Int
    get() = when (this) {
        VehicleType.Scooter -> R.string.vehicle_type_name_scooter
        VehicleType.Bike -> R.string.vehicle_type_name_bike
        VehicleType.Ebike -> R.string.vehicle_type_name_ebike
        VehicleType.MiniBike -> R.string.vehicle_type_name_scooter
    }

val VehicleType.layerType: MapVehicleLayer
    get() = when (this) {
        VehicleType.Scooter -> MapVehicleLayer.Scooter
        VehicleType.Bike -> MapVehicleLayer.Bike
        VehicleType.Ebike -> MapVehicleLayer.Ebike
        VehicleType.MiniBike -> MapVehicleLayer.Scooter
    }

/**
 * @return True if the unlock button should be shown for this vehicle type
 */
val VehicleType.shouldShowUnlockButton: Boolean
    get() = when (this) {
        VehicleType.Scooter -> true
        VehicleType.Ebike -> false
        VehicleType.Bike -> false
        VehicleType.MiniBike -> true
    }

fun VehicleType.unlockButtonAppearDelay(trip: OfflineTrip): Long {
    return when (this) {
        VehicleType.Scooter -> {
            val protocol = trip.bluetoothCredentials?.protocol
            if (protocol === BluetoothProtocolVersion.INMOTION_L8F_ANGOERA_V1) {
                val delay = 15000L - trip.duration * 1000L
                Math.max(delay, 0L)
            } else 0L
        }
        VehicleType.Bike -> 0L
        VehicleType.MiniBike -> {
            val delay = 15000L - trip.duration * 1000L
            Math.max(delay, 0L)
        }
        VehicleType.Ebike -> 0L
    }
}

val VehicleType.supportButtonPadding: Float
    get() = when (this) {
        VehicleType.Scooter -> 4f
        VehicleType.Ebike -> 4f
        VehicleType.Bike -> 16f
        VehicleType.MiniBike -> 4f
    }

val VehicleType.mapPadding: Padding
    get() = when (this) {
        VehicleType.Scooter -> Padding.scooterMapPadding
        VehicleType.Ebike -> Padding.scooterMapPadding
        VehicleType.Bike -> Padding.bikeMapPadding
        VehicleType.MiniBike -> Padding.scooterMapPadding
    }

/**
 * @return The color resource of the vehicle to be shown to the user
 */
val VehicleType.color: Int
    get() = when (this) {
        VehicleType.Scooter -> R.color.scooter
        VehicleType.Bike -> R.color.bike
        VehicleType.Ebike -> R.color.ebike
        VehicleType.MiniBike -> R.color.scooter
    }

val VehicleType.supportButtonIcon: Int
    get() = when (this) {
        VehicleType.Scooter -> R.mipmap.icon_help_center
        VehicleType.Bike -> R.mipmap.icon_help_center
        VehicleType.Ebike -> R.mipmap.icon_help_center
        VehicleType.MiniBike -> R.mipmap.icon_help_center
    }
