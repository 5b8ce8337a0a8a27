package unnamed;

public final class StartServiceFactory2 implements InstanceFactory {
    
    private final InstanceProvider<StartService> repositoryProvider;
    
    public StartServiceFactory2(InstanceProvider<StartService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public StartService2 createService() {
        return new StartService2(repositoryProvider.get());
    }
    
    public static StartServiceFactory2 create(
        InstanceProvider<StartService> repositoryProvider
    ) {
        return new StartServiceFactory2(repositoryProvider);
    }
    
    /**
     * Each call builds a new StartService2 and queries the provider again. The result is typed
     * Object, so callers must cast it.
     */
    @Override
    public Object get() {
        return this.createService();
    }
}
