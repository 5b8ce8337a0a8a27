/*
 * Supplies ContextService objects for dependency injection: get() goes through
 * createContextService, which reads the Context provider and passes it to the static
 * provideContextService, where ServiceModule2 builds the service.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.service.ContextService;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createContextService();
    }

    public ContextServiceFactory(ServiceModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public ContextService createContextService() {
        // The provider is read on each call, not once at construction.
        return provideContextService(module, contextProvider.get());
    }

    public static ContextServiceFactory create(ServiceModule2 module, Provider<Context> contextProvider) {
        return new ContextServiceFactory(module, contextProvider);
    }

    public static ContextService provideContextService(ServiceModule2 module, Context context) {
        // A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideContextService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
