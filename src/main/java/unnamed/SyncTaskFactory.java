/*
 * Supplies LocationMockDetector objects for injection: createSyncTask reads a Context and a
 * UsersRepository from its providers and passes them to the static provideSyncTask, which has
 * RepositoryModule2 build the detector and rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyncTaskFactory implements Factory {
    private final RepositoryModule2 module;
    private final Provider<Context> contextProvider;
    /**
     * Read on each get(), so changes in what this provider returns show up in later detectors.
     */
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createSyncTask();
    }

    public SyncTaskFactory(RepositoryModule2 module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public LocationMockDetector createSyncTask() {
        // The Context is read before the repository; both must be non-null or RepositoryModule2
        // throws.
        return provideSyncTask(module, contextProvider.get(), usersRepositoryProvider.get());
    }

    public static SyncTaskFactory create(RepositoryModule2 module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new SyncTaskFactory(module, contextProvider, usersRepositoryProvider);
    }

    public static LocationMockDetector provideSyncTask(RepositoryModule2 module, Context context, UsersRepository usersRepository) {
        // Callers holding both values can call this directly and skip the providers.
        return Preconditions.checkNotNull(module.provideSyncTask(context, usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
