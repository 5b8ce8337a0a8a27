// Stand-in for a map of the Google Play services app's maps module (the delegate behind
// com.google.android.gms.maps.GoogleMap; see GoogleMapsService): it draws nothing, but keeps the
// camera (Web Mercator, 256 px tiles, over the size of its view), answers the projection and visible
// region from it, keeps the markers and shapes put on it and the listeners set on it, and calls them as
// the map does: camera moves end with the camera-idle listener, taps on markers go to the
// marker-click listener.
package hosts;

import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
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
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzab;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzaf;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzax;
import com.google.android.gms.maps.internal.zzaz;
import com.google.android.gms.maps.internal.zzbb;
import com.google.android.gms.maps.internal.zzbd;
import com.google.android.gms.maps.internal.zzbf;
import com.google.android.gms.maps.internal.zzbs;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.internal.zzx;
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

public final class StandInMap implements IGoogleMapDelegate {
    private static final double TILE = 256;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IInterface> shapes = new ArrayList<>();
    private final Map<String, Boolean> uiSettings = new HashMap<>();
    private View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private int nextId;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled = true;
    private MapStyleOptions style;

    private zzn cameraIdleListener;
    private com.google.android.gms.maps.internal.zzt cameraMoveStartedListener;
    private zzr cameraMoveListener;
    private zzl cameraChangeListener;
    private zzaj mapClickListener;
    private zzan mapLongClickListener;
    private zzar markerClickListener;
    private zzal mapLoadedCallback;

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
        return style;
    }

    /** A tap on a marker: the marker-click listener, or else the map centres the marker and shows its info window. */
    public void click(Marker marker) throws RemoteException {
        zzt tapped = null;
        for (IInterface shape : shapes) {
            if (shape instanceof zzt && marker.getId().equals(((zzt)shape).getId())) {
                tapped = (zzt)shape;
            }
        }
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
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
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
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public CameraPosition getCameraPosition() {
        return camera;
    }

    @Override
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    @Override
    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    @Override
    public void moveCamera(IObjectWrapper update) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), null);
    }

    @Override
    public void animateCamera(IObjectWrapper update) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), null);
    }

    @Override
    public void animateCameraWithCallback(IObjectWrapper update, zzc callback) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), callback);
    }

    @Override
    public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs, zzc callback) throws RemoteException {
        move((GoogleMapsService.CameraMove)ObjectWrapper.unwrap(update), callback);
    }

    @Override
    public void stopAnimation() {
    }

    @Override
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

    @Override
    public void setMinZoomPreference(float zoom) {
        minZoom = Math.max(MIN_ZOOM, zoom);
    }

    @Override
    public void setMaxZoomPreference(float zoom) {
        maxZoom = Math.min(MAX_ZOOM, zoom);
    }

    @Override
    public void resetMinMaxZoomPreference() {
        minZoom = MIN_ZOOM;
        maxZoom = MAX_ZOOM;
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    // ---- markers and shapes ----

    private <T extends IInterface> T add(Class<T> type, Object options) {
        T shape = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new Shape("s" + nextId++, options)));
        shapes.add(shape);
        return shape;
    }

    @Override
    public zzt addMarker(MarkerOptions options) {
        return add(zzt.class, options);
    }

    @Override
    public zzz addPolyline(PolylineOptions options) {
        return add(zzz.class, options);
    }

    @Override
    public zzw addPolygon(PolygonOptions options) {
        return add(zzw.class, options);
    }

    @Override
    public zzh addCircle(CircleOptions options) {
        return add(zzh.class, options);
    }

    @Override
    public zzk addGroundOverlay(GroundOverlayOptions options) {
        return add(zzk.class, options);
    }

    @Override
    public zzac addTileOverlay(TileOverlayOptions options) {
        return add(zzac.class, options);
    }

    @Override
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
            if (name.startsWith("set") && count == 1) {
                properties.put(name.substring(3), args[0]);
                return null;
            }
            Object value = properties.get(name.substring(name.startsWith("is") ? 2 : name.startsWith("get") ? 3 : 0));
            if (value == null && returns.isPrimitive()) {
                return returns == boolean.class ? Boolean.FALSE : returns == int.class ? (Object)0
                        : returns == float.class ? (Object)0f : returns == double.class ? (Object)0d : null;
            }
            return value;
        }
    }

    // ---- listeners ----

    @Override
    public void setOnCameraIdleListener(zzn listener) {
        cameraIdleListener = listener;
    }

    @Override
    public void setOnCameraMoveStartedListener(com.google.android.gms.maps.internal.zzt listener) {
        cameraMoveStartedListener = listener;
    }

    @Override
    public void setOnCameraMoveListener(zzr listener) {
        cameraMoveListener = listener;
    }

    @Override
    public void setOnCameraMoveCanceledListener(zzp listener) {
    }

    @Override
    public void setOnCameraChangeListener(zzl listener) {
        cameraChangeListener = listener;
    }

    @Override
    public void setOnMapClickListener(zzaj listener) {
        mapClickListener = listener;
    }

    @Override
    public void setOnMapLongClickListener(zzan listener) {
        mapLongClickListener = listener;
    }

    @Override
    public void setOnMarkerClickListener(zzar listener) {
        markerClickListener = listener;
    }

    @Override
    public void setOnMapLoadedCallback(zzal callback) {
        mapLoadedCallback = callback;
        main.post(() -> {
            try {
                if (mapLoadedCallback != null) {
                    mapLoadedCallback.onMapLoaded();
                }
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public void setOnMarkerDragListener(zzat listener) {
    }

    @Override
    public void setOnInfoWindowClickListener(zzab listener) {
    }

    @Override
    public void setOnInfoWindowLongClickListener(zzaf listener) {
    }

    @Override
    public void setOnInfoWindowCloseListener(zzad listener) {
    }

    @Override
    public void setInfoWindowAdapter(com.google.android.gms.maps.internal.zzh adapter) {
    }

    @Override
    public void setOnMyLocationChangeListener(zzax listener) {
    }

    @Override
    public void setOnMyLocationButtonClickListener(zzav listener) {
    }

    @Override
    public void setOnMyLocationClickListener(zzaz listener) {
    }

    @Override
    public void setOnIndoorStateChangeListener(com.google.android.gms.maps.internal.zzz listener) {
    }

    @Override
    public void setOnPoiClickListener(zzbb listener) {
    }

    @Override
    public void setOnGroundOverlayClickListener(zzx listener) {
    }

    @Override
    public void setOnPolygonClickListener(zzbd listener) {
    }

    @Override
    public void setOnPolylineClickListener(zzbf listener) {
    }

    @Override
    public void setOnCircleClickListener(zzv listener) {
    }

    // ---- settings ----

    @Override
    public boolean setMapStyle(MapStyleOptions options) {
        style = options;
        return true;
    }

    @Override
    public int getMapType() {
        return mapType;
    }

    @Override
    public void setMapType(int type) {
        mapType = type;
    }

    @Override
    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    @Override
    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    @Override
    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    @Override
    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    @Override
    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Override
    public Location getMyLocation() {
        return null;
    }

    @Override
    public void setLocationSource(ILocationSourceDelegate source) {
    }

    @Override
    public com.google.android.gms.internal.maps.zzn getFocusedBuilding() {
        return null;
    }

    @Override
    public void setWatermarkEnabled(boolean enabled) {
    }

    @Override
    public void setContentDescription(String description) {
    }

    @Override
    public void snapshot(zzbs callback, IObjectWrapper bitmap) {
    }

    @Override
    public void snapshotForTest(zzbs callback) {
    }

    /** The UI settings are kept by name (setCompassEnabled, isCompassEnabled: "CompassEnabled"); all start on. */
    @Override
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

    // ---- lifecycle: the fragment's delegate handles it ----

    @Override
    public void getMapAsync(zzap callback) throws RemoteException {
        callback.zza(this);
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
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public boolean useViewLifecycleWhenInFragment() {
        return false;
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
