package unnamed;

public final class UserDataServiceFactory implements InstanceFactory {
    
    private final InstanceProvider<UserService> repositoryProvider;
    
    public UserDataServiceFactory(InstanceProvider<UserService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public UserDataService createService() {
        return new UserDataService(repositoryProvider.get());
    }
    
    public static UserDataServiceFactory create(
        InstanceProvider<UserService> repositoryProvider
    ) {
        return new UserDataServiceFactory(repositoryProvider);
    }
    
    /**
     * Each call returns a new UserDataService and queries the provider again. The Object return
     * needs a cast.
     */
    @Override
    public Object get() {
        return this.createService();
    }
}
