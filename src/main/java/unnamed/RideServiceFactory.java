package unnamed;

public final class RideServiceFactory implements InstanceFactory {
    
    private final InstanceProvider<RideService> repositoryProvider;
    
    public RideServiceFactory(InstanceProvider<RideService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * Returns a new RideService2 on every call and asks the provider for a repository each time.
     * Nothing is cached.
     */
    public RideService2 createService() {
        return new RideService2(repositoryProvider.get());
    }
    
    public static RideServiceFactory create(
        InstanceProvider<RideService> repositoryProvider
    ) {
        return new RideServiceFactory(repositoryProvider);
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
}
