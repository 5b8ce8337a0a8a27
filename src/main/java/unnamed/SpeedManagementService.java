/*
 * Wraps SpeedManagementRemoteRepository. Turning the setting on or off returns the user's profile.
 */
package unnamed;

import io.reactivex.Single;

public final class SpeedManagementService {
    private final SpeedManagementRemoteRepository speedManagementRemoteRepository;

    public SpeedManagementService(SpeedManagementRemoteRepository speedManagementRemoteRepository) {
        this.speedManagementRemoteRepository = speedManagementRemoteRepository;
    }

    public final Single<UserProfileResponse> fetchSpeedManagement(boolean enabled) {
        // Passes enabled to setSpeedManagement and emits whatever UserProfileResponse that call
        // returns.
        return speedManagementRemoteRepository.setSpeedManagement(enabled);
    }
}
