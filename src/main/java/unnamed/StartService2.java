/*
 * Gives callers the start-session status as a Single by delegating to
 * StartService.fetchStartStatus with no added logic.
 */
package unnamed;

import io.reactivex.Single;

// Domain Wrapper Service
public final class StartService2 {
    
    private final StartService startRepository;
    
    public StartService2(StartService startRepository) {
        super();
        this.startRepository = startRepository;
    }
    
    public final Single<StartSessionResponse> getStartStatus() {
        return startRepository.fetchStartStatus();
    }
}
