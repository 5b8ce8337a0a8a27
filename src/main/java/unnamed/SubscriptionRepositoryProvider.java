/*
 * Dagger factory that yields a SubscriptionService built by RepositoryModule from the remote
 * repository provider. Every get or provide call asks the provider again and returns a new
 * service, keeping nothing between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<SubscriptionRemoteRepository> subscriptionRemoteRepositoryProvider;

    public SubscriptionRepositoryProvider(RepositoryModule module,
                                          Provider<SubscriptionRemoteRepository> subscriptionRemoteRepositoryProvider) {
        this.module = module;
        this.subscriptionRemoteRepositoryProvider = subscriptionRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public SubscriptionService provide() {
        // get delegates here, so both paths go through the module and the null check below.
        return provideSubscriptionRepository(module, subscriptionRemoteRepositoryProvider.get());
    }

    /**
     * Static helper returning a new factory for the given module and provider.
     */
    public static SubscriptionRepositoryProvider create(RepositoryModule module,
                                                        Provider<SubscriptionRemoteRepository> subscriptionRemoteRepositoryProvider) {
        return new SubscriptionRepositoryProvider(module, subscriptionRemoteRepositoryProvider);
    }

    public static SubscriptionService provideSubscriptionRepository(RepositoryModule instance,
                                                                    SubscriptionRemoteRepository subscriptionRemoteRepository) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.createSubscriptionRepository(subscriptionRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
