/*
 * Supplies the analytics tracker for injection: createUsersManager reads a Context, a UserSession
 * and a UsersRepository from three providers and passes them to the static provideUsersManager,
 * which has UsersModule build the object and rejects null.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.service.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UsersManagerFactory implements Factory {
    private final UsersModule module;
    private final Provider<Context> contextProvider;
    /**
     * Provides the UserSession that the built object receives as usersService.
     */
    private final Provider<UserSession> usersServiceProvider;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createUsersManager();
    }

    public UsersManagerFactory(UsersModule module, Provider<Context> contextProvider, Provider<UserSession> usersServiceProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.usersServiceProvider = usersServiceProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public AnalyticsTracker createUsersManager() {
        // Providers are read in the order context, session, repository, each time this is called.
        return provideUsersManager(module, contextProvider.get(), usersServiceProvider.get(), usersRepositoryProvider.get());
    }

    public static UsersManagerFactory create(UsersModule module, Provider<Context> contextProvider, Provider<UserSession> usersServiceProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new UsersManagerFactory(module, contextProvider, usersServiceProvider, usersRepositoryProvider);
    }

    public static AnalyticsTracker provideUsersManager(UsersModule module, Context context, UserSession usersService, UsersRepository usersRepository) {
        // Callers holding all three values can call this directly; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUsersManager(context, usersService, usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
