package unnamed;

import java.util.List;

/**
 * Coordinates are doubles and the radius is an int; no unit is fixed here.
 */
public interface PointOfInterestRemoteRepository {
    cpz<List<PointOfInterest>> fetchNearbyPoints(double latitude, double longitude, int radius);
}
