/*
 * Wraps LocationSearchRepository and passes a search term straight through to it.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public final class GeocoderService {
    private final LocationSearchRepository geocoderRepository;

    public GeocoderService(LocationSearchRepository geocoderRepository) {
        this.geocoderRepository = geocoderRepository;
    }

    /**
     * Each pair holds two doubles exactly as the repository emits them.
     */
    public final Single<List<kotlin.Pair<Double, Double>>> searchLocations(String searchTerm) {
        return geocoderRepository.searchLocations(searchTerm);
    }
}
