/*
 * Supplies a Retrofit instance for injection by taking an OkHttpClient from clientProvider and
 * passing it to the module's createGrowRetrofit. Nothing is cached here, so every get or provide
 * call builds through the module again.
 */
package unnamed;

import retrofit2.Retrofit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(GrowNetworkModule module, Provider<OkHttpClient> clientProvider) {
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

  public static ApiServiceFactory create(GrowNetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the given message instead of
   * entering the graph.
   */
  public static Retrofit provideApiService(GrowNetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.createGrowRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
