/*
 * Fetches the points of interest closest to a coordinate within a radius in metres, as a Single
 * list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PointsOfInterestRepositoryImpl implements PointOfInterestRemoteRepository {
  private final GrowService growService;

  public PointsOfInterestRepositoryImpl(GrowService growService) {
    Intrinsics.checkParameterIsNotNull(growService, "growService");
    this.growService = growService;
  }

  @Override
  public Single<List<PointOfInterest>> fetchNearbyPoints(double latitude, double longitude, int radiusInMeters) {
    // The arguments go straight through as query parameters, with no range checks on the
    // coordinates or the radius.
    return RetrofitCallExtensionsKt.enqueueSingleAndReturn(
        growService.getClosestPointsOfInterest(latitude, longitude, radiusInMeters));
  }

}
