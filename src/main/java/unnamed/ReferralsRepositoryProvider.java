/*
 * Dagger factory that builds a ReferralsRepository through RepositoryModule from the remote
 * repository provider. Each get or provide call queries the provider again and returns a new
 * instance from the module.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReferralsRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider;

    public ReferralsRepositoryProvider(RepositoryModule module,
                                       Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider) {
        this.module = module;
        this.referralsRemoteRepositoryProvider = referralsRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ReferralsRepository provide() {
        // get delegates here, so both entry points share the same construction and null check.
        return provideReferralsRepository(module, referralsRemoteRepositoryProvider.get());
    }

    /**
     * Static helper returning a new factory bound to the given module and provider.
     */
    public static ReferralsRepositoryProvider create(RepositoryModule module,
                                                     Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider) {
        return new ReferralsRepositoryProvider(module, referralsRemoteRepositoryProvider);
    }

    public static ReferralsRepository provideReferralsRepository(RepositoryModule instance,
                                                                 ReferralsRemoteRepository referralsRemoteRepository) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.createReferralsRepository(referralsRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
