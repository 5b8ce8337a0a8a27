/*
 * Supplies LocationPreferenceStore objects for injection: get() reads the Context provider and
 * passes the context to provideLocalStore, which asks PreferenceModule for the store.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createLocalStore();
    }

    public LocalStoreFactory(PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public LocationPreferenceStore createLocalStore() {
        // PreferenceModule constructs a new store on each call, so every get() returns a different
        // instance.
        return provideLocalStore(module, contextProvider.get());
    }

    public static LocalStoreFactory create(PreferenceModule module, Provider<Context> contextProvider) {
        return new LocalStoreFactory(module, contextProvider);
    }

    public static LocationPreferenceStore provideLocalStore(PreferenceModule module, Context context) {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLocalStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
