// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): the served
// clients reach the fused location provider and the location settings of the Google Play services
// app, a host that is absent under Robolectric, so their calls fail. The two members the project calls
// hand out the served client classes with their work done by the device's own LocationManager: the
// last known fix, updates while requested (the last known fix first, as the fused provider gives one
// at once), and the settings check answered from whether location is on. The served fields stay as
// they are (the clients' constructors name API); these clients never connect it.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbk;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    private static final Api.ClientKey<zzaz> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", new zzad(), CLIENT_KEY);
    @Deprecated
    public static final FusedLocationProviderApi FusedLocationApi = new zzq();
    @Deprecated
    public static final GeofencingApi GeofencingApi = new zzaf();
    @Deprecated
    public static final SettingsApi SettingsApi = new zzbk();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        return new DeviceFusedClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new DeviceFusedClient(context);
    }

    public static SettingsClient getSettingsClient(@NonNull Activity activity) {
        return new DeviceSettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(@NonNull Context context) {
        return new DeviceSettingsClient(context);
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastKnown(Context context) {
        LocationManager manager = locationManager(context);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private static final class DeviceFusedClient extends FusedLocationProviderClient {
        private final Context context;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        DeviceFusedClient(Activity activity) {
            super(activity);
            this.context = activity;
        }

        DeviceFusedClient(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(lastKnown(context));
        }

        @Override
        @SuppressWarnings("MissingPermission")
        public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, @Nullable Looper looper) {
            Looper target = looper != null ? looper : Looper.myLooper();
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            removeLocationUpdates(callback);
            listeners.put(callback, listener);
            LocationManager manager = locationManager(context);
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
            }
            final Location last = lastKnown(context);
            if (last != null) {
                new Handler(target).post(() -> {
                    if (listeners.get(callback) != null) {
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
                    }
                });
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager(context).removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }
    }

    private static final class DeviceSettingsClient extends SettingsClient {
        private final Context context;

        DeviceSettingsClient(Activity activity) {
            super(activity);
            this.context = activity;
        }

        DeviceSettingsClient(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            LocationManager manager = locationManager(context);
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gps && !network) {
                // As the service answers when location is off: a resolution that opens the settings.
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(
                        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)));
            }
            LocationSettingsResponse response = new LocationSettingsResponse();
            response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS,
                    new LocationSettingsStates(gps, network, false, gps, network, false)));
            return Tasks.forResult(response);
        }
    }
}
