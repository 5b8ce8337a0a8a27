/*
 * Remote search returning a list of coordinate pairs for a search term.
 */
package unnamed;

import java.util.List;
import io.reactivex.Single;

public interface LocationSearchRemoteRepository {
    Single<List<kotlin.Pair<Double, Double>>> searchLocations(String searchTerm);
}
