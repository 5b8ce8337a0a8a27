package unnamed;

import retrofit2.Retrofit;

/**
 * Supplies PaymentService by passing the injected Retrofit to NetworkModule.providePaymentService.
 */
public final class PaymentServiceFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<Retrofit> retrofitProvider;

  public PaymentServiceFactory(GrowNetworkModule module, cyg<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The Retrofit provider is queried on every call, so no instance is held here.
   */
  public GrowPayService provide() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentServiceFactory create(GrowNetworkModule module, cyg<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  public static GrowPayService providePaymentService(GrowNetworkModule instance, Retrofit retrofit) {
    return cba.a(instance.provideGrowPayService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
