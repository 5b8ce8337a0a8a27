/*
 * Remote speed-management on/off switch answered with a user profile response.
 */
package unnamed;

import io.reactivex.Single;

public interface SpeedManagementRemoteRepository {
    Single<UserProfileResponse> setSpeedManagement(boolean enabled);
}
