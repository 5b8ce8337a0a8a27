/*
 * Dagger factory for UserDataService. Both get() and createService() build a new wrapper around a
 * UserService taken from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataServiceFactory implements Factory {
    
    private final Provider<UserService> repositoryProvider;
    
    public UserDataServiceFactory(Provider<UserService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public UserDataService createService() {
        // The provider is queried on every call, so repository sharing follows its binding scope.
        return new UserDataService(repositoryProvider.get());
    }
    
    public static UserDataServiceFactory create(
        Provider<UserService> repositoryProvider
    ) {
        return new UserDataServiceFactory(repositoryProvider);
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
}
