package unnamed

import android.widget.TextView
import br.com.caldador.ui.AttributedText
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

// Kotlin forms of the VehicleUiKt, AttributedTextKt and MapMarkerListenersKt helpers.

fun VehicleType.supportIconRes(): Int = VehicleUiKt.supportButtonIcon(this)

fun VehicleType.supportIconPaddingDp(): Float = VehicleUiKt.supportButtonPadding(this)

// Only the vehicles with a smart lock can be locked from the app.
fun VehicleType.supportsManualLock(): Boolean = VehicleUiKt.shouldShowUnlockButton(this)

fun TextView.setAttributedText(attributedText: AttributedText?) = AttributedTextKt.setAttributedText(this, attributedText)

fun MarkerOptions.setIconOrHideIfEmpty(icon: BitmapDescriptor?) = MapMarkerListenersKt.setIconOrHideIfEmpty(this, icon)

fun Marker.setIconOrHideIfEmpty(icon: BitmapDescriptor?) = MapMarkerListenersKt.setIconOrHideIfEmpty(this, icon)
