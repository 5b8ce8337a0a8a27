/*
 * Wraps SpeedManagementService with one call that returns fetchSpeedManagement's Single of
 * UserProfileResponse unchanged.
 */
package unnamed;

import io.reactivex.Single;

// Domain Wrapper Service
public final class SpeedManagementService2 {
    
    private final SpeedManagementService speedManagementRepository;
    
    public SpeedManagementService2(SpeedManagementService speedManagementRepository) {
        super();
        this.speedManagementRepository = speedManagementRepository;
    }
    
    /**
     * The boolean is passed through as is, with no check or change on the way.
     */
    public final Single<UserProfileResponse> getSpeedSettings(boolean activationId) {
        return speedManagementRepository.fetchSpeedManagement(activationId);
    }
}
