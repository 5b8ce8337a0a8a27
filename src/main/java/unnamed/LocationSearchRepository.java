/*
 * Forwards location searches to the remote repository and returns its Single of double pairs
 * unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class LocationSearchRepository {
    private final LocationSearchRemoteRepository remote;

    public LocationSearchRepository(LocationSearchRemoteRepository remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        this.remote = remote;
    }

    public final Single<List<kotlin.Pair<Double, Double>>> searchLocations(String searchTerm) {
        // A null term fails here, before any remote call is made.
        Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
        return this.remote.searchLocations(searchTerm);
    }
}
