package unnamed

import com.google.android.gms.maps.model.LatLng

// Kotlin forms of the VehicleUiKt, EndTripMapper and BatteryIconMapper helpers, as the running
// trip screen and its presenter call them.

// The battery icon of the running screen: only a low battery has one; 0 clears the image.
fun BatteryStatus?.batteryLevelDrawable(): Int = BatteryIconMapper.toImageResource(this) ?: 0

val VehicleType.layerType: VehicleLayer
    get() = VehicleUiKt.layerType(this)

fun VehicleType.shouldShowUnlockButton(): Boolean = VehicleUiKt.shouldShowUnlockButton(this)

fun VehicleType.unlockButtonAppearDelay(trip: Ride2): Long = VehicleUiKt.unlockButtonAppearDelay(this, trip)

val VehicleType.mapPadding: Padding
    get() = VehicleUiKt.mapPadding(this)

val LocationUpdate.latLng: LatLng
    get() = LatLng(latitude, longitude)

// The fix time as trips store it for their end location.
val LocationUpdate.locationDate: String
    get() = timestamp

fun LocationUpdate.toEndTripRequest(trip: Ride2, vitals: VehicleParameters2? = null): EndTripRequest =
    EndTripMapper.toEndTripRequest(this, trip, vitals)
