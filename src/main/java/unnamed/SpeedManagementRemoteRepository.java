package unnamed;

/**
 * Takes only the enabled flag and answers with a UserProfileResponse.
 */
public interface SpeedManagementRemoteRepository {
    cpz<UserProfileResponse> setSpeedManagement(boolean enabled);
}
