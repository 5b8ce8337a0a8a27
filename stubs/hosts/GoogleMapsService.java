// Stand-in for the maps module of the Google Play services app, the host that play-services-maps
// draws through (absent under Robolectric): the library asks that app for a creator of its map
// delegates (com.google.android.gms.maps.internal.zze); this one creates the delegates of
// SupportMapFragment, whose map is a StandInMap (keeps the camera, markers, shapes and listeners,
// draws nothing), and the camera-update and bitmap-descriptor factories that MapsInitializer hands to
// CameraUpdateFactory and BitmapDescriptorFactory. install() puts it where the library keeps the
// creator it loaded from the Play services app; MapView and Street View, which the app does not use,
// get no delegate.
package hosts;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMapsService implements zze {
    private static final List<StandInMap> MAPS = new ArrayList<>();

    /** Gives the library this creator as if it had loaded it from the Play services app. */
    public static void install() {
        try {
            Field creator = zzbz.class.getDeclaredField("zzcl");
            creator.setAccessible(true);
            creator.set(null, new GoogleMapsService());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MAPS.clear();
    }

    /** The maps created since install(), the last one shown last. */
    public static List<StandInMap> maps() {
        return MAPS;
    }

    @Override
    public IMapFragmentDelegate zzc(IObjectWrapper activity) {
        return new FragmentDelegate();
    }

    @Override
    public IMapViewDelegate zza(IObjectWrapper context, GoogleMapOptions options) {
        return null;
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        return new CameraUpdates();
    }

    @Override
    public com.google.android.gms.internal.maps.zze zzf() {
        return new BitmapDescriptors();
    }

    @Override
    public void zza(IObjectWrapper resources, int version) {
    }

    @Override
    public IStreetViewPanoramaViewDelegate zza(IObjectWrapper context, StreetViewPanoramaOptions options) {
        return null;
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzd(IObjectWrapper activity) {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /** SupportMapFragment's delegate: an empty view, and the map handed over once it is ready. */
    static final class FragmentDelegate implements IMapFragmentDelegate {
        private StandInMap map;
        private FrameLayout view;

        private StandInMap map() {
            if (map == null) {
                map = new StandInMap();
                MAPS.add(map);
            }
            return map;
        }

        @Override
        public IGoogleMapDelegate getMap() {
            return map();
        }

        @Override
        public void getMapAsync(final zzap callback) {
            final StandInMap ready = map();
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.zza(ready);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
                ready.onLoaded();
            });
        }

        @Override
        public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) {
            view = new FrameLayout(((LayoutInflater)ObjectWrapper.unwrap(inflater)).getContext());
            map().setView(view);
            return ObjectWrapper.wrap(view);
        }

        @Override
        public boolean isReady() {
            return map != null;
        }

        @Override
        public void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle state) {
        }

        @Override
        public void onCreate(Bundle state) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroyView() {
            view = null;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
        }

        @Override
        public void onEnterAmbient(Bundle state) {
        }

        @Override
        public void onExitAmbient() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** A camera update: where it takes the camera of a map. */
    interface CameraMove {
        CameraPosition apply(StandInMap map);
    }

    /** CameraUpdateFactory's delegate: each update is a CameraMove that the map applies. */
    static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        private static IObjectWrapper move(CameraMove move) {
            return ObjectWrapper.wrap(move);
        }

        @Override
        public IObjectWrapper zoomIn() {
            return zoomBy(1f);
        }

        @Override
        public IObjectWrapper zoomOut() {
            return zoomBy(-1f);
        }

        @Override
        public IObjectWrapper scrollBy(float x, float y) {
            return move(map -> {
                Point centre = map.toScreen(map.camera().target);
                return map.at(map.fromScreen(centre.x + x, centre.y + y), map.camera().zoom);
            });
        }

        @Override
        public IObjectWrapper zoomTo(float zoom) {
            return move(map -> map.at(map.camera().target, zoom));
        }

        @Override
        public IObjectWrapper zoomBy(float amount) {
            return move(map -> map.at(map.camera().target, map.camera().zoom + amount));
        }

        @Override
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            // The point under (x, y) stays there.
            return move(map -> {
                double scale = Math.pow(2, map.at(map.camera().target, map.camera().zoom + amount).zoom - map.camera().zoom);
                Point centre = map.toScreen(map.camera().target);
                LatLng target = map.fromScreen((float)(x + (centre.x - x) / scale), (float)(y + (centre.y - y) / scale));
                return map.at(target, map.camera().zoom + amount);
            });
        }

        @Override
        public IObjectWrapper newCameraPosition(CameraPosition position) {
            return move(map -> map.at(position.target, position.zoom));
        }

        @Override
        public IObjectWrapper newLatLng(LatLng target) {
            return move(map -> map.at(target, map.camera().zoom));
        }

        @Override
        public IObjectWrapper newLatLngZoom(LatLng target, float zoom) {
            return move(map -> map.at(target, zoom));
        }

        @Override
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return move(map -> map.fit(bounds, map.width(), map.height(), padding));
        }

        @Override
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return move(map -> map.fit(bounds, width, height, padding));
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** BitmapDescriptorFactory's delegate: a descriptor holds what it was made from. */
    static final class BitmapDescriptors implements com.google.android.gms.internal.maps.zze {
        @Override
        public IObjectWrapper zza(int resourceId) {
            return ObjectWrapper.wrap(resourceId);
        }

        @Override
        public IObjectWrapper zza(String assetName) {
            return ObjectWrapper.wrap(assetName);
        }

        @Override
        public IObjectWrapper zzb(String fileName) {
            return ObjectWrapper.wrap(fileName);
        }

        @Override
        public IObjectWrapper zzi() {
            return ObjectWrapper.wrap(0f);
        }

        @Override
        public IObjectWrapper zza(float hue) {
            return ObjectWrapper.wrap(hue);
        }

        @Override
        public IObjectWrapper zza(Bitmap bitmap) {
            return ObjectWrapper.wrap(bitmap);
        }

        @Override
        public IObjectWrapper zzc(String path) {
            return ObjectWrapper.wrap(path);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
