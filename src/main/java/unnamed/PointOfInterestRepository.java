/*
 * Forwards nearby-point queries to the remote repository with the coordinates and radius
 * unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PointOfInterestRepository {
    private final PointOfInterestRemoteRepository pointOfInterestRemoteRepository;

    public PointOfInterestRepository(PointOfInterestRemoteRepository pointOfInterestRemoteRepository) {
        Intrinsics.checkParameterIsNotNull(pointOfInterestRemoteRepository, "pointOfInterestRemoteRepository");
        this.pointOfInterestRemoteRepository = pointOfInterestRemoteRepository;
    }

    public final Single<List<PointOfInterest>> fetchNearbyPoints(double latitude, double longitude, int radius) {
        // Primitives cannot be null, so no parameter checks are needed here, and latitude,
        // longitude and radius ranges go unchecked too.
        return pointOfInterestRemoteRepository.fetchNearbyPoints(latitude, longitude, radius);
    }
}
