package unnamed;

import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Returns a Retrofit built by createRetrofit. RetrofitFactory builds the other Retrofit with
 * createPaymentRetrofit from the same client type.
 */
public final class ApiServiceFactory implements cav {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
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
      Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static Retrofit provideApiService(NetworkModule instance, OkHttpClient client) {
    return cba.a(instance.createRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.createGrowRetrofit, read at each get().
   */
  public static cav<retrofit2.Retrofit> create(GrowNetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
    return () -> cba.a(module.createGrowRetrofit(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
