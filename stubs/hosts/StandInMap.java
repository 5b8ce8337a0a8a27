// Stand-in for a map of the Google Play services app's maps module (the delegate behind
// com.google.android.gms.maps.GoogleMap; see GoogleMapsService): it draws nothing, but keeps the
// camera (Web Mercator, 256 px tiles, over the size of its view), answers the projection and visible
// region from it, keeps the markers and shapes put on it and the listeners set on it, and calls them as
// the map does: camera moves end with the camera-idle listener, taps on markers go to the
// marker-click listener. The library gets it as its delegate(): the calls this class has a method for
// come here, the other setters are kept by name (listeners, map type, traffic...) and read back by their
// getters, the rest do nothing (GoogleMapsService.delegate).
package hosts;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInMap {
    private static final double TILE = 256;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IInterface> shapes = new ArrayList<>();
    private final Map<String, Boolean> uiSettings = new HashMap<>();
    // What the library set that this class has no method for: listeners by their setter's name
    // ("OnCameraIdleListener"), the map type and the layers.
    private final Map<String, Object> properties = new HashMap<>();
    private final IGoogleMapDelegate delegate = GoogleMapsService.delegate(IGoogleMapDelegate.class, this, properties);
    private View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private int nextId;

    StandInMap() {
        properties.put("MapType", GoogleMap.MAP_TYPE_NORMAL);
        properties.put("IndoorEnabled", true);
        properties.put("BuildingsEnabled", true);
    }

    /** The map as the library holds it. */
    IGoogleMapDelegate delegate() {
        return delegate;
    }

    private <T> T listener(Class<T> type, String name) {
        return type.cast(properties.get(name));
    }

    void setView(View view) {
        this.view = view;
    }

    /** The map has drawn for the first time: the camera is idle where it starts. */
    void onLoaded() {
        idle(null);
    }

    /** The markers on the map, as the app sees them. */
    public List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (IInterface shape : new ArrayList<>(shapes)) {
            if (shape instanceof zzt) {
                markers.add(new Marker((zzt)shape));
            }
        }
        return markers;
    }

    public MapStyleOptions style() {
        return (MapStyleOptions)properties.get("MapStyle");
    }

    /** A tap on a marker: the marker-click listener, or else the map centres the marker and shows its info window. */
    public void click(Marker marker) throws RemoteException {
        zzt tapped = null;
        for (IInterface shape : shapes) {
            if (shape instanceof zzt && marker.getId().equals(((zzt)shape).getId())) {
                tapped = (zzt)shape;
            }
        }
        zzar markerClickListener = listener(zzar.class, "OnMarkerClickListener");
        if (tapped == null || markerClickListener == null || !markerClickListener.zza(tapped)) {
            marker.showInfoWindow();
            move(map -> map.at(marker.getPosition(), map.camera().zoom), null);
        }
    }

    // ---- camera and projection ----

    CameraPosition camera() {
        return camera;
    }

    CameraPosition at(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), 0f, 0f);
    }

    int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The camera that shows the bounds within width x height less the padding. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double dx = worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude);
        if (dx < 0) {
            dx += 1;
        }
        double dy = worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude);
        double zoom = Math.min(log2((width - 2 * padding) / (TILE * Math.max(dx, 1e-9))), log2((height - 2 * padding) / (TILE * Math.max(dy, 1e-9))));
        return at(bounds.getCenter(), (float)zoom);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    /** Longitude and latitude as fractions of the world's width (Web Mercator). */
    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double scale() {
        return TILE * Math.pow(2, camera.zoom);
    }

    Point toScreen(LatLng position) {
        double scale = scale();
        double x = (worldX(position.longitude) - worldX(camera.target.longitude)) * scale + width() / 2.0;
        double y = (worldY(position.latitude) - worldY(camera.target.latitude)) * scale + height() / 2.0;
        return new Point((int)Math.round(x), (int)Math.round(y));
    }

    LatLng fromScreen(float x, float y) {
        double scale = scale();
        double wx = worldX(camera.target.longitude) + (x - width() / 2.0) / scale;
        double wy = worldY(camera.target.latitude) + (y - height() / 2.0) / scale;
        double longitude = wx * 360 - 180;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - wy) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    private VisibleRegion visibleRegion() {
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(width(), 0);
        LatLng nearLeft = fromScreen(0, height());
        LatLng nearRight = fromScreen(width(), height());
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Moves the camera; the callback's onFinish and the camera-idle listener follow on the main looper. */
    private void move(GoogleMapsService.CameraMove update, final zzc callback) throws RemoteException {
        camera = update.apply(this);
        com.google.android.gms.maps.internal.zzt cameraMoveStartedListener = listener(com.google.android.gms.maps.internal.zzt.class, "OnCameraMoveStartedListener");
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        zzr cameraMoveListener = listener(zzr.class, "OnCameraMoveListener");
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        zzl cameraChangeListener = listener(zzl.class, "OnCameraChangeListener");
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
        idle(callback);
    }

    private void idle(final zzc callback) {
        main.post(() -> {
            try {
                if (callback != null) {
                    callback.onFinish();
                }
                zzn cameraIdleListener = listener(zzn.class, "OnCameraIdleListener");
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void moveCamera(IObjectWrapper update) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), null);
    }

    public void animateCamera(IObjectWrapper update) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), null);
    }

    public void animateCameraWithCallback(IObjectWrapper update, zzc callback) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), callback);
    }

    public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs, zzc callback) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), callback);
    }

    public IProjectionDelegate getProjection() {
        return new IProjectionDelegate() {
            @Override
            public LatLng fromScreenLocation(IObjectWrapper point) {
                Point p = (Point)ObjectWrapper.unwrap(point);
                return fromScreen(p.x, p.y);
            }

            @Override
            public IObjectWrapper toScreenLocation(LatLng position) {
                return ObjectWrapper.wrap(toScreen(position));
            }

            @Override
            public VisibleRegion getVisibleRegion() {
                return visibleRegion();
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = Math.max(MIN_ZOOM, zoom);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = Math.min(MAX_ZOOM, zoom);
    }

    public void resetMinMaxZoomPreference() {
        minZoom = MIN_ZOOM;
        maxZoom = MAX_ZOOM;
    }

    // ---- markers and shapes ----

    private <T extends IInterface> T add(Class<T> type, Object options) {
        T shape = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new Shape("s" + nextId++, options)));
        shapes.add(shape);
        return shape;
    }

    public zzt addMarker(MarkerOptions options) {
        return add(zzt.class, options);
    }

    public zzz addPolyline(PolylineOptions options) {
        return add(zzz.class, options);
    }

    public zzw addPolygon(PolygonOptions options) {
        return add(zzw.class, options);
    }

    public zzh addCircle(CircleOptions options) {
        return add(zzh.class, options);
    }

    public zzk addGroundOverlay(GroundOverlayOptions options) {
        return add(zzk.class, options);
    }

    public zzac addTileOverlay(TileOverlayOptions options) {
        return add(zzac.class, options);
    }

    public void clear() {
        shapes.clear();
    }

    /**
     * A marker or shape: keeps the options it was made with and what is set on it afterwards
     * (setX/getX/isX), its tag and icon (the library's zze/zzk and zzg), and leaves the map on remove().
     */
    private final class Shape implements InvocationHandler {
        private final String id;
        private final Map<String, Object> properties = new HashMap<>();

        Shape(String id, Object options) {
            this.id = id;
            for (Method getter : options.getClass().getMethods()) {
                String name = getter.getName();
                if (getter.getParameterCount() == 0 && !Modifier.isStatic(getter.getModifiers()) && !name.equals("getClass")
                        && (name.startsWith("get") || name.startsWith("is"))) {
                    try {
                        Object value = getter.invoke(options);
                        properties.put(name.substring(name.startsWith("is") ? 2 : 3),
                                value instanceof BitmapDescriptor ? ((BitmapDescriptor)value).zzb() : value);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            int count = args == null ? 0 : args.length;
            Class<?> returns = method.getReturnType();
            if (count == 1 && returns == boolean.class && args[0] instanceof IInterface) {
                return proxy == args[0];
            }
            switch (name) {
                case "remove":
                    shapes.remove(proxy);
                    return null;
                case "getId":
                    return id;
                case "asBinder":
                    return null;
                case "zzj":
                    return System.identityHashCode(proxy);
                case "zze":
                    properties.put("Tag", args[0]);
                    return null;
                case "zzk":
                    return properties.get("Tag");
                case "zzg":
                case "zzf":
                    properties.put("Icon", args[0]);
                    return null;
                case "showInfoWindow":
                case "hideInfoWindow":
                    properties.put("InfoWindowShown", name.equals("showInfoWindow"));
                    return null;
                case "setAnchor":
                    properties.put("AnchorU", args[0]);
                    properties.put("AnchorV", args[1]);
                    return null;
                case "setInfoWindowAnchor":
                    properties.put("InfoWindowAnchorU", args[0]);
                    properties.put("InfoWindowAnchorV", args[1]);
                    return null;
                case "zza":
                    properties.put("Width", args[0]);
                    properties.put("Height", args[1]);
                    return null;
                default:
                    break;
            }
            return GoogleMapsService.kept(properties, method, args);
        }
    }

    // ---- listeners and settings: the setters without a method here are kept in properties ----

    public void setOnMapLoadedCallback(zzal callback) {
        properties.put("OnMapLoadedCallback", callback);
        main.post(() -> {
            try {
                zzal loaded = listener(zzal.class, "OnMapLoadedCallback");
                if (loaded != null) {
                    loaded.onMapLoaded();
                }
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The UI settings are kept by name (setCompassEnabled, isCompassEnabled: "CompassEnabled"); all start on. */
    public IUiSettingsDelegate getUiSettings() {
        return (IUiSettingsDelegate)Proxy.newProxyInstance(IUiSettingsDelegate.class.getClassLoader(), new Class<?>[] {IUiSettingsDelegate.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("setAllGesturesEnabled")) {
                        for (String gesture : new String[] {"Scroll", "Zoom", "Tilt", "Rotate"}) {
                            uiSettings.put(gesture + "GesturesEnabled", (Boolean)args[0]);
                        }
                    } else if (name.startsWith("set")) {
                        uiSettings.put(name.substring(3), (Boolean)args[0]);
                    } else if (name.startsWith("is")) {
                        Boolean value = uiSettings.get(name.substring(2));
                        return value == null || value;
                    }
                    return null;
                });
    }

    public void getMapAsync(zzap callback) throws RemoteException {
        callback.zza(delegate);
    }
}
