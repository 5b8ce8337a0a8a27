package unnamed;

import java.util.List;

/**
 * Data access contract for positions stored per trip id.
 */
public interface PositionDao {
    void insertPosition(SessionSummary position);

    void deleteByTripId(String tripId);

    List<SessionSummary> getPositionsByTripId(String tripId);
}
