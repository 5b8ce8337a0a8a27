/*
 * Applies the app's raw-resource map style to a GoogleMap and fixes its interaction settings.
 * Tilt, rotation, the toolbar, the location button, buildings, traffic and indoor maps are turned
 * off, and the compass is turned on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyler {
   public static final MapStyler INSTANCE = new MapStyler();

   private MapStyler() {
   }

   public final void setupMap(Context context, GoogleMap map) {
      map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_maps_style));
      UiSettings uiSettings = map.getUiSettings();
      uiSettings.setTiltGesturesEnabled(false);
      uiSettings = map.getUiSettings();
      uiSettings.setMapToolbarEnabled(false);
      uiSettings = map.getUiSettings();
      uiSettings.setCompassEnabled(true);
      uiSettings = map.getUiSettings();
      uiSettings.setRotateGesturesEnabled(false);
      uiSettings = map.getUiSettings();
      uiSettings.setMyLocationButtonEnabled(false);
      map.setBuildingsEnabled(false);
      map.setTrafficEnabled(false);
      map.setIndoorEnabled(false);
      // The my-location layer is turned on only when fine or coarse location permission is
      // granted, since the Maps SDK raises a SecurityException without one.
      if (PermissionHelper.Companion.isPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION") || PermissionHelper.Companion.isPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION")) {
         map.setMyLocationEnabled(true);
      }

   }
}
