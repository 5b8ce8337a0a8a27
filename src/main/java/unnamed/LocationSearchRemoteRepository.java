package unnamed;

import java.util.List;

/**
 * Each search result is only a pair of Double values, with no other fields.
 */
public interface LocationSearchRemoteRepository {
    cpz<List<kotlin.Pair<Double, Double>>> searchLocations(String searchTerm);
}
