/*
 * Dagger factory that builds a PhoneVerificationRepository through RepositoryModule. Every get or
 * provide call asks the remote provider again and returns a new instance, with nothing held
 * between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhoneVerificationRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider;

    public PhoneVerificationRepositoryProvider(RepositoryModule module,
                                               Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider) {
        this.module = module;
        this.phoneVerificationRemoteRepositoryProvider = phoneVerificationRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public PhoneVerificationRepository provide() {
        // get routes here, so both paths go through the module and the null check below.
        return providePhoneVerificationRepository(module, phoneVerificationRemoteRepositoryProvider.get());
    }

    /**
     * Static helper returning a new factory for the given module and provider.
     */
    public static PhoneVerificationRepositoryProvider create(RepositoryModule module,
                                                             Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepositoryProvider) {
        return new PhoneVerificationRepositoryProvider(module, phoneVerificationRemoteRepositoryProvider);
    }

    public static PhoneVerificationRepository providePhoneVerificationRepository(RepositoryModule instance,
                                                                                 PhoneVerificationRemoteRepository phoneVerificationRemoteRepository) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.createPhoneVerificationRepository(phoneVerificationRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
