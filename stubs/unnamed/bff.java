package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

/**
 * Stand-in for com.google.maps.android.projection.SphericalMercatorProjection under its shrunk name bff:
 * a(latLng) = toPoint, given back as a bfe.
 */
public class bff extends SphericalMercatorProjection {

    public bff(double worldWidth) {
        super(worldWidth);
    }

    public bfe a(LatLng latLng) {
        Point point = toPoint(latLng);
        return new bfe(point.x, point.y);
    }
}
