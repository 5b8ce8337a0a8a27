package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Google Maps, a host of the Google Play services app, is stubs' GoogleMapsService (a StandInMap per map
 * fragment), which AppLauncher.launch installs as a device has it; here is the place the seed's vehicles
 * are at.
 */
final class MapsHost {

    static final LatLng CENTER = new LatLng(-23.5614, -46.6559);
}
