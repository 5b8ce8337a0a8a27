/*
 * Wraps the fused location client for one-off and continuous location reads and keeps the latest
 * known position in a TripPositionTracker. requestLastLocation feeds a callback and saves each
 * fresh fix, and observeLastLocation exposes the same read as an RxJava Maybe.
 * startLocationUpdates registers one LocationUpdateCallback whose interval and priority come from
 * Firebase Remote Config for the current user. stopLocationUpdates undoes that registration, and
 * startLocationUpdates calls it first, so at most one callback is held at a time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import br.com.caldador.service.TripPositionTracker;

import kotlin.Unit;
import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageManager;

public final class LocationServiceTask {
    /**
     * The callback currently registered for updates, or null when none is; stopLocationUpdates
     * reads and clears it.
     */
    private LocationUpdateCallback locationListener;
    private final TripPositionTracker locationStore;
    private final Context context;
    private final FusedLocationProviderClient fusedClient;
    private final UsersRepository userRepository;
    public static final LocationServiceTask.Companion Companion = new LocationServiceTask.Companion((DefaultConstructorMarker)null);

    private LocationRequestConfiguration buildRequestConfiguration() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.Companion.getRemoteConfig();
        ApiToken apiToken = this.userRepository.getApiToken();
        // With no API token the user id is null, and the converter receives null for it.
        return LocationConfigurationConverterKt.getLocationConfiguration(remoteConfig, apiToken != null ? apiToken.getUserId() : null);
    }


    public final LocationUpdate getLastLocation() {
        // Returns the position saved by the last successful fix, not a new read.
        return this.locationStore.getLastPosition();
    }

    /**
     * Reads the client's last location asynchronously. A non-null fix is saved to the store and
     * passed to callback; when the client has no fix, the saved position is passed instead if one
     * exists. A null callback still lets a fix be saved.
     */
    @SuppressLint({"MissingPermission"})
    public final void requestLastLocation(final Function1 callback) {
        FusedLocationProviderClient client = this.fusedClient;
        Intrinsics.checkExpressionValueIsNotNull(client, "client");
        Task task = client.getLastLocation();
        task.addOnSuccessListener((OnSuccessListener) (new OnSuccessListener() {
            public void onSuccess(Object result) {
                this.handleLocation((Location)result);
            }

            public final void handleLocation(Location location) {
                if(location != null) {
                    LocationUpdate userLocation = LocationUpdate.Companion.fromLocation(location);
                    LocationServiceTask.this.locationStore.saveLastPosition(userLocation);
                    if(callback != null) {
                        Unit result = (Unit)callback.invoke(userLocation);
                        if(result != null) {
                            return;
                        }
                    }
                }

                LocationUpdate lastLocation = LocationServiceTask.this.getLastLocation();
                if(lastLocation != null && callback != null) {
                    callback.invoke(lastLocation);
                }
            }
        }));
    }

    /**
     * Cold Maybe: each subscription performs its own read. Without fine-location permission it
     * completes empty at once. A fix emits one LocationUpdate, while both a null fix and a failure
     * complete empty. Fixes read here are not saved to the store.
     */
    public final Maybe<LocationUpdate> observeLastLocation() {
        Maybe lastLocationMaybe = Maybe.create((MaybeOnSubscribe)(new MaybeOnSubscribe() {
            public final void subscribe(MaybeEmitter maybe) {
                Intrinsics.checkParameterIsNotNull(maybe, "maybe");
                if(ActivityCompat.checkSelfPermission(LocationServiceTask.this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    maybe.onComplete();
                } else {
                    // The Task sits in a Ref holder so the cancellable can drop it when the
                    // subscriber disposes.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    FusedLocationProviderClient client = LocationServiceTask.this.fusedClient;
                    Intrinsics.checkExpressionValueIsNotNull(client, "client");
                    holder.element = client.getLastLocation();
                    ((Task)holder.element).addOnSuccessListener((OnSuccessListener)(new LastLocationSuccessListener(maybe)));
                    ((Task)holder.element).addOnFailureListener((OnFailureListener)(new LastLocationFailureListener(maybe)));
                    maybe.setCancellable((Cancellable)(new LastLocationCancelListener(holder)));
                }

            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(lastLocationMaybe, "Maybe.create { maybe ->\n…}\n            }\n        }");
        return lastLocationMaybe;
    }

    /**
     * Does nothing unless both location permissions are granted. Otherwise it builds a request
     * from the remote configuration, removes any earlier registration and registers a new callback
     * wrapping callback.
     */
    @SuppressLint({"MissingPermission"})
    public final void startLocationUpdates(Function1 callback) {
        if(this.hasLocationPermission()) {
            LocationRequest locationRequest = LocationRequest.create();
            Intrinsics.checkExpressionValueIsNotNull(locationRequest, "locationRequest");
            locationRequest.setInterval(this.buildRequestConfiguration().getPeriod());
            locationRequest.setPriority(this.buildRequestConfiguration().getPriority());
            // Stopping first keeps a second call from leaving an earlier callback registered and
            // no longer reachable through the field.
            this.stopLocationUpdates();
            this.locationListener = new LocationUpdateCallback(callback);
            // Registers the request built above with the new listener, which stopLocationUpdates
            // later removes.
            this.fusedClient.requestLocationUpdates(locationRequest, (LocationCallback)this.locationListener, (Looper)null);
        }

    }

    /**
     * When no callback is registered, it only clears the field, so repeated calls are harmless.
     */
    public final void stopLocationUpdates() {
        LocationUpdateCallback listener = this.locationListener;
        if(listener != null) {
            this.fusedClient.removeLocationUpdates((LocationCallback)listener);
        }

        this.locationListener = (LocationUpdateCallback)null;
    }

    public final boolean hasLocationPermission() {
        boolean hasFineLocationsGiven = true;
        byte hasFineLocationsBtn = 0;
        byte hasCoarseLocationsBtn = 0;

        if(ActivityCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED){
            hasFineLocationsGiven = false;
        }

        if(hasFineLocationsGiven){
            hasFineLocationsBtn = 1;
        } else {
            hasFineLocationsBtn = 0;
        }

        if(ActivityCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            hasCoarseLocationsBtn = 1;
        } else {
            hasCoarseLocationsBtn = 0;
        }

        // both fine and coarse location must be granted
        return hasFineLocationsBtn!=0 && hasCoarseLocationsBtn!=0;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Builds the fused client and the position store from the given context; both are held in
     * final fields for this object's lifetime.
     */
    public LocationServiceTask(Context context, UsersRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");

        this.context = context;
        this.userRepository = userRepository;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationStore = new TripPositionTracker(this.context);
    }
}
