package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the geocoding provider behind Android's Geocoder, a host that Robolectric lacks: every place
 * name is found at {@link MapsHost#CENTER}.
 */
@Implements(Geocoder.class)
public class GeocoderHost {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(locationName);
        address.setLatitude(MapsHost.CENTER.latitude);
        address.setLongitude(MapsHost.CENTER.longitude);
        return Collections.singletonList(address);
    }
}
