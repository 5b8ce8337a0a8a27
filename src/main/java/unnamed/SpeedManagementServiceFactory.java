/*
 * Dagger factory for SpeedManagementService2. get() goes through createService, which pulls a
 * SpeedManagementService from the provider and wraps it in a new instance each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedManagementServiceFactory implements Factory {
    
    private final Provider<SpeedManagementService> repositoryProvider;
    
    public SpeedManagementServiceFactory(Provider<SpeedManagementService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    public SpeedManagementService2 createService() {
        // repositoryProvider.get() runs on every call, so whether wrappers share one repository
        // depends on how the provider's binding is scoped.
        return new SpeedManagementService2(repositoryProvider.get());
    }
    
    public static SpeedManagementServiceFactory create(
        Provider<SpeedManagementService> repositoryProvider
    ) {
        return new SpeedManagementServiceFactory(repositoryProvider);
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
}
