/*
 * Supplies LocationServiceTask objects for injection: createLocationTask reads a Context and a
 * UsersRepository from its providers and passes both to the static provideLocationTask, which has
 * RepositoryModule2 build the task and rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new LocationServiceTask. The providers are read at that time, not at
 * construction.
 */
public final class LocationTaskFactory implements Factory {
    private final RepositoryModule2 module;
    /**
     * Source of the Context given to each new task.
     */
    private final Provider<Context> contextProvider;
    /**
     * Source of the UsersRepository given to each new task; whether it hands back one repository
     * or a new one is up to that provider.
     */
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createLocationTask();
    }

    public LocationTaskFactory(RepositoryModule2 module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public LocationServiceTask createLocationTask() {
        return provideLocationTask(module, contextProvider.get(), usersRepositoryProvider.get());
    }

    public static LocationTaskFactory create(RepositoryModule2 module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new LocationTaskFactory(module, contextProvider, usersRepositoryProvider);
    }

    /**
     * Callers that already hold a context and a repository can call this directly; it throws
     * NullPointerException with the message when the module returns null.
     */
    public static LocationServiceTask provideLocationTask(RepositoryModule2 module, Context context, UsersRepository usersRepository) {
        return Preconditions.checkNotNull(module.provideLocationTask(context, usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
