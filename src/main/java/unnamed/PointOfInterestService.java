/*
 * Wraps PointOfInterestRepository, asking it for points near a coordinate with a limit.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public final class PointOfInterestService {
    private final PointOfInterestRepository pointOfInterestRepository;

    public PointOfInterestService(PointOfInterestRepository pointOfInterestRepository) {
        this.pointOfInterestRepository = pointOfInterestRepository;
    }

    public final Single<List<PointOfInterest>> fetchPointsOfInterest(double latitude, double longitude, int limit) {
        // Latitude, longitude and limit pass through unchanged. Any check on range or a zero limit
        // is left to the repository.
        return pointOfInterestRepository.fetchNearbyPoints(latitude, longitude, limit);
    }
}
