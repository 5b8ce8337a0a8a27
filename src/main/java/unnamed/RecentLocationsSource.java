/*
 * Suspending fetch that returns a list of device contacts.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface RecentLocationsSource {

    Object fetchRecentLocations(Continuation<? super List<DeviceContact>> continuation);
}
