/*
 * Supplies a TripRemoteRepository for injection by taking a GrowPayService from
 * paymentServiceProvider and passing it to the module's provideGrowPayRepository. It depends on
 * GrowPayService rather than GrowService, and nothing is cached here, so sharing depends on the
 * provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowPayService> paymentServiceProvider;

  public TripRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowPayService> paymentServiceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TripRemoteRepository provide() {
    return provideTripRemoteRepository(module, paymentServiceProvider.get());
  }

  public static TripRemoteRepositoryFactory create(GrowNetworkModule module,
      Provider<GrowPayService> paymentServiceProvider) {
    return new TripRemoteRepositoryFactory(module, paymentServiceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static TripRemoteRepository provideTripRemoteRepository(GrowNetworkModule instance,
      GrowPayService paymentService) {
    return Preconditions.checkNotNull(instance.provideGrowPayRepository(paymentService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
