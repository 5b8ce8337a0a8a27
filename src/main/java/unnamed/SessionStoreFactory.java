package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls PreferenceModule.provideAnalytics with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the SessionStore is made once per component.
 */
public final class SessionStoreFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createSessionStore();
    }

    public SessionStoreFactory(PreferenceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public SessionStore createSessionStore() {
        return provideAnalytics(module, contextProvider.get());
    }

    public static SessionStoreFactory create(PreferenceModule module, Provider<? extends Context> contextProvider) {
        return new SessionStoreFactory(module, contextProvider);
    }

    public static SessionStore provideAnalytics(PreferenceModule module, Context context) {
        return Preconditions.checkNotNull(module.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
