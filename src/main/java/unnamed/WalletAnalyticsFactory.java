package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls UsersModule.provideUserAttributes with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the WalletAnalytics is made once per component.
 */
public final class WalletAnalyticsFactory implements Factory {
    private final UsersModule module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<UsersRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return createWalletAnalytics();
    }

    public WalletAnalyticsFactory(UsersModule module, Provider<? extends Context> contextProvider, Provider<UsersRepository> userRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public WalletAnalytics createWalletAnalytics() {
        return provideUserAttributes(module, contextProvider.get(), userRepositoryProvider.get());
    }

    public static WalletAnalyticsFactory create(UsersModule module, Provider<? extends Context> contextProvider, Provider<UsersRepository> userRepositoryProvider) {
        return new WalletAnalyticsFactory(module, contextProvider, userRepositoryProvider);
    }

    public static WalletAnalytics provideUserAttributes(UsersModule module, Context context, UsersRepository userRepository) {
        return Preconditions.checkNotNull(module.provideUserAttributes(context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
