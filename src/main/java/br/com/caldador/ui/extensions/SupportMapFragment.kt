package br.com.caldador.ui.extensions

import android.view.View
import android.view.ViewTreeObserver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

import io.reactivex.Single
import io.reactivex.functions.BiFunction

// Emits the map once both the fragment's view has been laid out and the map is loaded.
fun SupportMapFragment.onMapReady(): Single<GoogleMap> {
    return Single.zip(globalLayoutObservable(view), loadMapObservable(this), BiFunction{_, googleMap -> googleMap})
}

private fun globalLayoutObservable(view: View?): Single<View> {
    view?.let {
        return Single.create<View> { observable ->
            it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    observable.onSuccess(it)
                }
            })
        }
    }
    return Single.error(Exception())
}

private fun loadMapObservable(mapFrag: SupportMapFragment): Single<GoogleMap> {
    return Single.create<GoogleMap> {
        mapFrag.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                it.onSuccess(map)
            }
        })
    }
}
