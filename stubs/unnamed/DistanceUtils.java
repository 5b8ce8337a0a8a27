package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Bridge: android-maps-utils' SphericalUtil.computeDistanceBetween under the name the code uses.
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    /** Great-circle distance in meters. */
    public static double distanceBetween(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to);
    }
}
