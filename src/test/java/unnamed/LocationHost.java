package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the fused location provider, a host that needs the Google Play services app (absent under
 * Robolectric): the device stands at {@link MapsHost#CENTER} and reports that fix.
 */
@Implements(FusedLocationProviderClient.class)
public class LocationHost {

    static Location fix() {
        Location location = new Location("fused");
        location.setLatitude(MapsHost.CENTER.latitude);
        location.setLongitude(MapsHost.CENTER.longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(fix());
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(
                () -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix()))));
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
