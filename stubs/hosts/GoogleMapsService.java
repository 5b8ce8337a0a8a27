// Stand-in for the maps module of the Google Play services app, the host that play-services-maps
// draws through (absent under Robolectric): the library asks that app for a creator of its map
// delegates (com.google.android.gms.maps.internal.zze); this one creates the delegates of
// SupportMapFragment, whose map is a StandInMap (keeps the camera, markers, shapes and listeners,
// draws nothing), and the camera-update and bitmap-descriptor factories that MapsInitializer hands to
// CameraUpdateFactory and BitmapDescriptorFactory. install() installs that app (GooglePlayServicesApp)
// and puts this where the library keeps the creator it loaded from it; MapView and Street View, which
// the app does not use, get no delegate.
package hosts;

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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMapsService implements zze {
    private static final List<StandInMap> MAPS = new ArrayList<>();

    /** Installs the Play services app and gives the library this creator as if it had loaded it from that app. */
    public static void install() {
        GooglePlayServicesApp.install();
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
        return delegate(IMapFragmentDelegate.class, new FragmentDelegate(), new HashMap<>());
    }

    @Override
    public IMapViewDelegate zza(IObjectWrapper context, GoogleMapOptions options) {
        return null;
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        return new CameraUpdates();
    }

    /** BitmapDescriptorFactory's delegate: a descriptor holds what it was made from (the default marker: hue 0). */
    @Override
    public com.google.android.gms.internal.maps.zze zzf() {
        return (com.google.android.gms.internal.maps.zze)Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.google.android.gms.internal.maps.zze.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? null : ObjectWrapper.wrap(args == null ? 0f : args[0]));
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

    /** SupportMapFragment's delegate: an empty view, and the map handed over once it is ready; the rest does nothing. */
    static final class FragmentDelegate {
        private StandInMap map;
        private FrameLayout view;

        private StandInMap map() {
            if (map == null) {
                map = new StandInMap();
                MAPS.add(map);
            }
            return map;
        }

        public IGoogleMapDelegate getMap() {
            return map().delegate();
        }

        public void getMapAsync(final zzap callback) {
            final StandInMap ready = map();
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.zza(ready.delegate());
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
                ready.onLoaded();
            });
        }

        public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle state) {
            view = new FrameLayout(((LayoutInflater)ObjectWrapper.unwrap(inflater)).getContext());
            map().setView(view);
            return ObjectWrapper.wrap(view);
        }

        public boolean isReady() {
            return map != null;
        }

        public void onDestroyView() {
            view = null;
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

    /**
     * A delegate of one of the library's binder interfaces answered by target: a call goes to target's
     * public method of the same name and parameters; the others are kept (see kept).
     */
    static <T> T delegate(Class<T> type, Object target, Map<String, Object> properties) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Method own;
            try {
                own = target.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                return kept(properties, method, args);
            }
            try {
                own.setAccessible(true);
                return own.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    /**
     * A call on a map or shape that only keeps what it is given: setX(value) keeps X (a boolean answer is
     * true), getX() and isX() read it back, and the rest answers nothing (null, false, 0).
     */
    static Object kept(Map<String, Object> properties, Method method, Object[] args) {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        if (name.startsWith("set") && args != null && args.length == 1) {
            properties.put(name.substring(3), args[0]);
            return returns == boolean.class ? Boolean.TRUE : null;
        }
        Object value = properties.get(name.substring(name.startsWith("is") ? 2 : name.startsWith("get") ? 3 : 0));
        if (value == null && returns.isPrimitive()) {
            return returns == boolean.class ? Boolean.FALSE : returns == int.class ? (Object)0 : returns == float.class ? (Object)0f
                    : returns == double.class ? (Object)0d : returns == long.class ? (Object)0L : null;
        }
        return value;
    }
}
