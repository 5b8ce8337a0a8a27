/*
 * Supplies a GrowPayService for injection by taking a Retrofit from retrofitProvider and passing
 * it to the module's provideGrowPayService. The Retrofit is fetched on every provide call, so
 * whether instances are shared depends on that provider's scoping.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentServiceFactory(GrowNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GrowPayService provide() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentServiceFactory create(GrowNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null result throws
   * NullPointerException.
   */
  public static GrowPayService providePaymentService(GrowNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGrowPayService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
