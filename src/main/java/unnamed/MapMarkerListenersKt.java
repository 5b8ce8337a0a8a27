/*
 * Installs a marker click handler that centers the camera on the clicked marker and then acts on
 * the item the presenter's map controller finds for it. A PoiMarkerItem opens its info window, and
 * any other item that is found passes the marker to the callback shortly after the animation. When
 * there is no controller or no matching item, the camera zooms in close instead. Two helpers hide
 * a marker, or the marker options, when no usable icon is available.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerListenersKt {
    public static /* synthetic */ void setOnMarkerClickAndMovedListener(GoogleMap map, MapPresenter mapPresenter, int duration, Function1 callback, int mask, Object unused) {
        // Bit 2 of the mask marks the duration as omitted, which gives a 300 ms camera animation.
        if ((mask & 2) != 0) {
            duration = 300;
        }
        setOnMarkerClickAndMovedListener(map, mapPresenter, duration, callback);
    }

    public static final void setOnMarkerClickAndMovedListener(final GoogleMap map, final MapPresenter mapPresenter, final int duration, final Function1<? super Marker, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(map, "$this$setOnMarkerClickAndMovedListener");
        Intrinsics.checkParameterIsNotNull(mapPresenter, "googleMapPresenter");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            public final boolean onMarkerClick(final Marker marker) {
                Intrinsics.checkExpressionValueIsNotNull(marker, "it");
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(marker.getPosition());
                MapOverlayManager mapController = mapPresenter.getMapController();
                if (mapController != null) {
                    final InfoWindowFactory findItemForMarker = mapController.findItemForMarker(marker);
                    if (findItemForMarker != null) {
                        map.animateCamera(cameraUpdate, duration, new GoogleMap.CancelableCallback() {
                            // A cancelled animation, such as one interrupted by another camera
                            // move, runs neither the info window nor the callback.
                            public void onCancel() {
                            }

                            public void onFinish() {
                                if (findItemForMarker instanceof PoiMarkerItem) {
                                    marker.showInfoWindow();
                                } else {
                                    // The callback is posted 100 ms after the camera settles, on a
                                    // Handler bound to the looper of the thread running onFinish.
                                    new Handler().postDelayed(new Runnable() {
                                        public final void run() {
                                            Function1 markerCallback = callback;
                                            Marker clickedMarker = marker;
                                            Intrinsics.checkExpressionValueIsNotNull(clickedMarker, "it");
                                            markerCallback.invoke(clickedMarker);
                                        }
                                    }, 100);
                                }
                            }
                        });
                        // Returning true consumes the click, so the map's own default handling
                        // does not run; both paths return true.
                        return true;
                    }
                }
                // This is the path taken when the controller is null or finds no item: the camera
                // animates to the marker at zoom level 21 with the default duration, and the
                // callback is not invoked.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 21.0f));
                return true;
            }
        });
    }

    public static final void setIconOrHideIfEmpty(com.google.android.gms.maps.model.MarkerOptions options, BitmapDescriptor icon) {
        Intrinsics.checkParameterIsNotNull(options, "$this$setIconOrHideIfEmpty");
        // A null icon marks the options invisible; otherwise the icon is set on them.
        if (icon == null || options.icon(icon) == null) {
            options.visible(false);
        }
    }

    public static final void setIconOrHideIfEmpty(Marker marker, BitmapDescriptor icon) {
        Intrinsics.checkParameterIsNotNull(marker, "$this$setIconOrHideIfEmpty");
        if (icon != null) {
            try {
                marker.setIcon(icon);
                return;
            } catch (IllegalArgumentException e) {
                marker.setVisible(false);
                return;
            }
        }
        marker.setVisible(false);
    }
}
