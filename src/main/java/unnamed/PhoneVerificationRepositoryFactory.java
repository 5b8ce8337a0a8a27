package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createPhoneVerificationRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the PhoneVerificationRepository is made once per component.
 */
public final class PhoneVerificationRepositoryFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider;

    @Override
    public Object get() {
        return createPhoneVerificationRepository();
    }

    public PhoneVerificationRepositoryFactory(RepositoryModule module, Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider) {
        this.module = module;
        this.phoneVerificationRemoteRepositoryProvider = phoneVerificationRemoteRepositoryProvider;
    }

    public PhoneVerificationRepository createPhoneVerificationRepository() {
        return createPhoneVerificationRepository(module, phoneVerificationRemoteRepositoryProvider.get());
    }

    public static PhoneVerificationRepositoryFactory create(RepositoryModule module, Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider) {
        return new PhoneVerificationRepositoryFactory(module, phoneVerificationRemoteRepositoryProvider);
    }

    public static PhoneVerificationRepository createPhoneVerificationRepository(RepositoryModule module, PhoneVerificationRemoteRepository phoneVerificationRemoteRepository) {
        return Preconditions.checkNotNull(module.createPhoneVerificationRepository(phoneVerificationRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
