/*
 * Supplies SessionService objects for injection: createSessionService reads a GrowService from its
 * provider and passes it to the static provideSessionService, which asks ServiceModule2 for the
 * service.
 */
package unnamed;

import br.com.caldador.service.SessionService;
import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createSessionService();
    }

    public SessionServiceFactory(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public SessionService createSessionService() {
        // The provider is read on every call, not once at construction.
        return provideSessionService(module, growServiceProvider.get());
    }

    public static SessionServiceFactory create(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        return new SessionServiceFactory(module, growServiceProvider);
    }

    public static SessionService provideSessionService(ServiceModule2 module, GrowService growService) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideSessionService(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
