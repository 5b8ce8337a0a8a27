package unnamed

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

// Kotlin forms of the VehicleUiKt and MapMarkerListenersKt helpers (TextView.setAttributedText is in
// TextViewExtensions.kt).

fun VehicleType.supportIconRes(): Int = VehicleUiKt.supportButtonIcon(this)

fun VehicleType.supportIconPaddingDp(): Float = VehicleUiKt.supportButtonPadding(this)

// Only the vehicles with a smart lock can be locked from the app.
fun VehicleType.supportsManualLock(): Boolean = VehicleUiKt.shouldShowUnlockButton(this)

fun MarkerOptions.setIconOrHideIfEmpty(icon: BitmapDescriptor?) = MapMarkerListenersKt.setIconOrHideIfEmpty(this, icon)

fun Marker.setIconOrHideIfEmpty(icon: BitmapDescriptor?) = MapMarkerListenersKt.setIconOrHideIfEmpty(this, icon)

// Where a vehicle's marker goes on the map (VehicleClusterManager).
fun Vehicle.latLng(): LatLng = LatLng(latitude, longitude)
