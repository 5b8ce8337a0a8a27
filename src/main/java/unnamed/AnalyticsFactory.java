/*
 * Supplies SessionStore objects for dependency injection: get() reads the current Context from its
 * provider and hands it, with the PreferenceModule, to provideAnalytics, which asks the module for
 * the store.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createAnalytics();
    }

    public AnalyticsFactory(PreferenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The provider is read on every call, and PreferenceModule.provideAnalytics constructs a new
     * SessionStore each time, so two calls give two stores.
     */
    public SessionStore createAnalytics() {
        return provideAnalytics(module, contextProvider.get());
    }

    public static AnalyticsFactory create(PreferenceModule module, Provider<Context> contextProvider) {
        return new AnalyticsFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException with this message if the module returns null.
     */
    public static SessionStore provideAnalytics(PreferenceModule module, Context context) {
        return Preconditions.checkNotNull(module.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
