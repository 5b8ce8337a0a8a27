/*
 * Dagger factory for SubscriptionService2. Each call to get() or createService() wraps a
 * SubscriptionService taken from the provider in a new SubscriptionService2.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionServiceFactory implements Factory {
    
    private final Provider<SubscriptionService> repositoryProvider;
    
    public SubscriptionServiceFactory(Provider<SubscriptionService> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
    
    /**
     * No instance is kept here, so callers holding one wrapper should reuse it rather than call
     * this again.
     */
    public SubscriptionService2 createService() {
        return new SubscriptionService2(repositoryProvider.get());
    }
    
    public static SubscriptionServiceFactory create(
        Provider<SubscriptionService> repositoryProvider
    ) {
        return new SubscriptionServiceFactory(repositoryProvider);
    }
    
    @Override
    public Object get() {
        return this.createService();
    }
}
