package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createReferralsRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the ReferralsRepository is made once per component.
 */
public final class ReferralsRepositoryFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider;

    @Override
    public Object get() {
        return createReferralsRepository();
    }

    public ReferralsRepositoryFactory(RepositoryModule module, Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider) {
        this.module = module;
        this.referralsRemoteRepositoryProvider = referralsRemoteRepositoryProvider;
    }

    public ReferralsRepository createReferralsRepository() {
        return createReferralsRepository(module, referralsRemoteRepositoryProvider.get());
    }

    public static ReferralsRepositoryFactory create(RepositoryModule module, Provider<ReferralsRemoteRepository> referralsRemoteRepositoryProvider) {
        return new ReferralsRepositoryFactory(module, referralsRemoteRepositoryProvider);
    }

    public static ReferralsRepository createReferralsRepository(RepositoryModule module, ReferralsRemoteRepository referralsRemoteRepository) {
        return Preconditions.checkNotNull(module.createReferralsRepository(referralsRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
