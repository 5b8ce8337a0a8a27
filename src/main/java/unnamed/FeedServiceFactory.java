/*
 * Supplies FeedService objects for injection: createFeedService reads a GrowService from its
 * provider and passes it to the static provideFeedService, which asks ServiceModule2 for the
 * service and rejects null.
 */
package unnamed;

import br.com.caldador.service.FeedService;
import dagger.internal.Preconditions;

public final class FeedServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createFeedService();
    }

    public FeedServiceFactory(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public FeedService createFeedService() {
        // The GrowService is fetched on each call, not cached here.
        return provideFeedService(module, growServiceProvider.get());
    }

    public static FeedServiceFactory create(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        return new FeedServiceFactory(module, growServiceProvider);
    }

    public static FeedService provideFeedService(ServiceModule2 module, GrowService growService) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideFeedService(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
