package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Where the device stands. The fused location provider (a host of the Google Play services app) is
 * stubs' LocationServices, which answers from the device's LocationManager; {@link #standAt} gives that a
 * GPS fix.
 */
final class LocationHost {

    /** GPS on, and its fix at latitude/longitude now. */
    static void standAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /** At {@link MapsHost#CENTER}, where the seed's vehicles are. */
    static void standAtCenter() {
        standAt(MapsHost.CENTER.latitude, MapsHost.CENTER.longitude);
    }
}
