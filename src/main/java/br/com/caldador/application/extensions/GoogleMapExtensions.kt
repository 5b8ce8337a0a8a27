package br.com.caldador.application.extensions

import android.os.Handler

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun GoogleMap.setOnMarkerClickAndMovedListener(duration: Int = 300, callback: (Marker) -> Unit) = setOnMarkerClickListener { marker ->
    animateCamera(CameraUpdateFactory.newLatLng(marker.position), duration, object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            Handler().postDelayed({
                callback.invoke(marker)
            }, 100L)
        }

        override fun onCancel() { }

    })
    true
}

fun MarkerOptions.setIconOrHideIfEmpty(bitmapDescriptor: BitmapDescriptor?) {
    if (bitmapDescriptor == null || icon(bitmapDescriptor) == null) visible(false)
}

fun Marker.setIconOrHideIfEmpty(bitmapDescriptor: BitmapDescriptor?) {
    try {
        bitmapDescriptor?.let { setIcon(it) } ?: run { isVisible = false }
    } catch (e: IllegalArgumentException) {
        isVisible = false
    }
}
