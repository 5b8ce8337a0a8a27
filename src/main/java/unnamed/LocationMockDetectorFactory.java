package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule2.provideSyncTask with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the LocationMockDetector is made once per component.
 */
public final class LocationMockDetectorFactory implements Factory {
    private final RepositoryModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createLocationMockDetector();
    }

    public LocationMockDetectorFactory(RepositoryModule2 module, Provider<? extends Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public LocationMockDetector createLocationMockDetector() {
        return provideSyncTask(module, contextProvider.get(), usersRepositoryProvider.get());
    }

    public static LocationMockDetectorFactory create(RepositoryModule2 module, Provider<? extends Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new LocationMockDetectorFactory(module, contextProvider, usersRepositoryProvider);
    }

    public static LocationMockDetector provideSyncTask(RepositoryModule2 module, Context context, UsersRepository usersRepository) {
        return Preconditions.checkNotNull(module.provideSyncTask(context, usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
