package unnamed;

import android.content.Context;
import br.com.caldador.service.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new UserSession; DaggerGrowAppComponent wraps it in DoubleCheck, so the graph holds one.
 */
public final class UserSessionFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<GrowService> growServiceProvider;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createUserSession();
    }

    public UserSessionFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.growServiceProvider = growServiceProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public UserSession createUserSession() {
        return provideUserSession(module, contextProvider.get(), growServiceProvider.get(), usersRepositoryProvider.get());
    }

    public static UserSessionFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new UserSessionFactory(module, contextProvider, growServiceProvider, usersRepositoryProvider);
    }

    public static UserSession provideUserSession(ServiceModule2 module, Context context, GrowService growService, UsersRepository usersRepository) {
        return Preconditions.checkNotNull(module.provideUserSession(context, growService, usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
