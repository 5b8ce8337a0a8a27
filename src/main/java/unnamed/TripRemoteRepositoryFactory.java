package unnamed;

/**
 * Supplies TripRemoteRepository through NetworkModule.providePayRepository. Unlike the other
 * repository factories, it depends on PaymentService rather than BackendService.
 */
public final class TripRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<PaymentService> paymentServiceProvider;

  public TripRemoteRepositoryFactory(NetworkModule module, cyg<PaymentService> paymentServiceProvider) {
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

  public static TripRemoteRepositoryFactory create(NetworkModule module,
      cyg<PaymentService> paymentServiceProvider) {
    return new TripRemoteRepositoryFactory(module, paymentServiceProvider);
  }

  /**
   * This static form takes a resolved PaymentService. The attached message states that the result
   * must not be null.
   */
  public static TripRemoteRepository provideTripRemoteRepository(NetworkModule instance,
      PaymentService paymentService) {
    return cba.a(instance.providePayRepository(paymentService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowPayRepository, read at each get().
   */
  public static cav<TripRemoteRepository> create(GrowNetworkModule module, cyg<GrowPayService> serviceProvider) {
    return () -> cba.a(module.provideGrowPayRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
