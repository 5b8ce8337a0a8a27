package unnamed;

import android.content.Context;
import br.com.caldador.service.ReceiptService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new ReceiptService over the current GrowService.
 */
public final class ReceiptServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createReceiptService();
    }

    public ReceiptServiceFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.growServiceProvider = growServiceProvider;
    }

    public ReceiptService createReceiptService() {
        return provideReceiptService(module, contextProvider.get(), growServiceProvider.get());
    }

    public static ReceiptServiceFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        return new ReceiptServiceFactory(module, contextProvider, growServiceProvider);
    }

    public static ReceiptService provideReceiptService(ServiceModule2 module, Context context, GrowService growService) {
        return Preconditions.checkNotNull(module.provideReceiptService(context, growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
