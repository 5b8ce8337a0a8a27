/*
 * Remote lookup of points near a coordinate within an integer radius.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public interface PointOfInterestRemoteRepository {
    Single<List<PointOfInterest>> fetchNearbyPoints(double latitude, double longitude, int radius);
}
