package unnamed;

import retrofit2.Retrofit;

/**
 * Returns a Retrofit built by createRetrofit. RetrofitFactory builds the other Retrofit with
 * createPaymentRetrofit from the same client type.
 */
public final class ApiServiceFactory implements cav {
  private final NetworkModule module;

  private final cyg<dfu> clientProvider;

  public ApiServiceFactory(NetworkModule module, cyg<dfu> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Retrofit provide() {
    return provideApiService(module, clientProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      cyg<dfu> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static Retrofit provideApiService(NetworkModule instance, dfu client) {
    return cba.a(instance.createRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
