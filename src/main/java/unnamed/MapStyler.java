package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyler {
   public static final MapStyler INSTANCE = new MapStyler();

   private MapStyler() {
   }

   /**
    * Applies the raw-resource style and fixed UI settings to the map on every call.
    */
   public final void setupMap(Context context, GoogleMap map) {
      map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, 2131886103));
      UiSettings uiSettings = map.getUiSettings();
      uiSettings.e(false);
      uiSettings = map.getUiSettings();
      uiSettings.g(false);
      uiSettings = map.getUiSettings();
      uiSettings.a(true);
      uiSettings = map.getUiSettings();
      uiSettings.f(false);
      uiSettings = map.getUiSettings();
      uiSettings.b(false);
      map.c(false);
      map.a(false);
      map.b(false);
      // The final call runs only when fine or coarse location permission is granted, and is
      // skipped otherwise.
      if (PermissionHelper.Companion.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") || PermissionHelper.Companion.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
         map.d(true);
      }

   }
}
