package unnamed;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implements;

/**
 * Google Maps, a host of the Google Play services app, is stubs' GoogleMapsService (a StandInMap per map
 * fragment), which AppLauncher.launch installs as a device has it. As a shadow this changes nothing: the
 * name stays for the tests that list it in @Config(shadows), with the place the seed's vehicles are at.
 */
@Implements(SupportMapFragment.class)
public class MapsHost {

    static final LatLng CENTER = new LatLng(-23.5614, -46.6559);
}
