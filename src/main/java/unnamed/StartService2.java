package unnamed;

// Domain Wrapper Service
public final class StartService2 {
    
    private final StartService startRepository;
    
    public StartService2(StartService startRepository) {
        super();
        this.startRepository = startRepository;
    }
    
    /**
     * Takes no arguments and returns the fetchStartStatus ApiCall unchanged, without caching the
     * status.
     */
    public final ApiCall<StartSessionResponse> getStartStatus() {
        return startRepository.fetchStartStatus();
    }
}
