package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Maps, a host that needs the Google Play services app (absent under Robolectric):
 * the map fragment hands the program's OnMapReadyCallback a map that shows the area around {@link #CENTER},
 * accepts every drawing call and draws nothing.
 */
@Implements(SupportMapFragment.class)
public class MapsHost {

    static final LatLng CENTER = new LatLng(-23.5614, -46.6559);

    @Implementation
    protected void getMapAsync(final OnMapReadyCallback callback) {
        // What MapsInitializer does once the maps module has loaded.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate)answer(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza((zze)answer(zze.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap((IGoogleMapDelegate)answer(IGoogleMapDelegate.class))));
    }

    private static Object answer(Class<?> type) {
        return Proxy.newProxyInstance(MapsHost.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == CameraPosition.class) {
                return CameraPosition.fromLatLngZoom(CENTER, 16f);
            } else if (r == VisibleRegion.class) {
                LatLng sw = new LatLng(CENTER.latitude - 0.01, CENTER.longitude - 0.01);
                LatLng ne = new LatLng(CENTER.latitude + 0.01, CENTER.longitude + 0.01);
                return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne,
                        new LatLngBounds(sw, ne));
            } else if (r == boolean.class) {
                return false;
            } else if (r == int.class || r == float.class || r == double.class || r == long.class) {
                return r == int.class ? (Object)0 : r == float.class ? (Object)0f : r == double.class ? (Object)0d : (Object)0L;
            } else if (r.isInterface()) {
                return answer(r);
            }
            return null;
        });
    }
}
