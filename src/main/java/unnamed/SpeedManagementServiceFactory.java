package unnamed;

public final class SpeedManagementServiceFactory implements InstanceFactory {
    
    /**
     * Queried on each createService call, not at construction.
     */
    private final InstanceProvider<SpeedManagementService> repositoryProvider;
    
    public SpeedManagementServiceFactory(InstanceProvider<SpeedManagementService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public SpeedManagementService2 createService() {
        return new SpeedManagementService2(repositoryProvider.get());
    }
    
    public static SpeedManagementServiceFactory create(
        InstanceProvider<SpeedManagementService> repositoryProvider
    ) {
        return new SpeedManagementServiceFactory(repositoryProvider);
    }
    
    /**
     * Returns Object as InstanceFactory requires. Each call builds a new SpeedManagementService2
     * from a fresh provider lookup.
     */
    @Override
    public Object get() {
        return this.createService();
    }
}
