package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ServiceModule.createPaymentRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the ResultSource is made once per component.
 */
public final class ResultSourceFactory implements Factory {
    private final ServiceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createResultSource();
    }

    public ResultSourceFactory(ServiceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public ResultSource createResultSource() {
        return createPaymentRepository(module, contextProvider.get());
    }

    public static ResultSourceFactory create(ServiceModule module, Provider<? extends Context> contextProvider) {
        return new ResultSourceFactory(module, contextProvider);
    }

    public static ResultSource createPaymentRepository(ServiceModule module, Context context) {
        return Preconditions.checkNotNull(module.createPaymentRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
