/*
 * Supplies PermissionHelper objects for injection: createResourceHelper reads the Context provider
 * and passes it to the static provideResourceHelper, which asks ResourceModule for the helper and
 * rejects null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResourceHelperFactory implements Factory {
    private final ResourceModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createResourceHelper();
    }

    public ResourceHelperFactory(ResourceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public PermissionHelper createResourceHelper() {
        // ResourceModule builds a new helper on each call, so each get() returns a fresh one.
        return provideResourceHelper(module, contextProvider.get());
    }

    public static ResourceHelperFactory create(ResourceModule module, Provider<Context> contextProvider) {
        return new ResourceHelperFactory(module, contextProvider);
    }

    public static PermissionHelper provideResourceHelper(ResourceModule module, Context context) {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideResourceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
