package unnamed;

import retrofit2.Retrofit;

/**
 * Supplies PaymentService by passing the injected Retrofit to NetworkModule.providePaymentService.
 */
public final class PaymentServiceFactory implements cav {
  private final NetworkModule module;

  private final cyg<Retrofit> retrofitProvider;

  public PaymentServiceFactory(NetworkModule module, cyg<Retrofit> retrofitProvider) {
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
  public PaymentService provide() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentServiceFactory create(NetworkModule module, cyg<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentService(NetworkModule instance, Retrofit retrofit) {
    return cba.a(instance.providePaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
