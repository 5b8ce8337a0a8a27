/*
 * Dagger factory for StartService2. Each get() or createService() call asks the provider for a
 * StartService and wraps it in a new StartService2.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartServiceFactory2 implements Factory {
    
    private final Provider<StartService> repositoryProvider;
    
    public StartServiceFactory2(Provider<StartService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public StartService2 createService() {
        return new StartService2(repositoryProvider.get());
    }
    
    public static StartServiceFactory2 create(
        Provider<StartService> repositoryProvider
    ) {
        return new StartServiceFactory2(repositoryProvider);
    }
    
    /**
     * Untyped Factory entry point. It returns the same freshly built StartService2 that
     * createService produces.
     */
    @Override
    public Object get() {
        return this.createService();
    }
}
