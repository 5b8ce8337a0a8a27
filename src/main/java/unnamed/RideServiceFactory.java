/*
 * Dagger factory that builds a RideService2 around a RideService taken from the provider. Both
 * get() and createService() construct a new wrapper on every call, so this factory holds no
 * instance of its own.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideServiceFactory implements Factory {
    
    private final Provider<RideService> repositoryProvider;
    
    public RideServiceFactory(Provider<RideService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public RideService2 createService() {
        return new RideService2(repositoryProvider.get());
    }
    
    public static RideServiceFactory create(
        Provider<RideService> repositoryProvider
    ) {
        return new RideServiceFactory(repositoryProvider);
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
}
