package unnamed;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Builds a Retrofit with createPaymentRetrofit. ApiServiceFactory also yields a Retrofit, through
 * createRetrofit, so the types alone do not tell the two apart.
 */
public final class RetrofitFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<OkHttpClient> clientProvider;

  public RetrofitFactory(GrowNetworkModule module, cyg<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Retrofit provide() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(GrowNetworkModule module,
      cyg<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(GrowNetworkModule instance, OkHttpClient client) {
    return cba.a(instance.createGrowPayRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
