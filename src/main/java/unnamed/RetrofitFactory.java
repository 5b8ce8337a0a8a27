/*
 * Supplies a Retrofit instance for injection by taking an OkHttpClient from clientProvider and
 * passing it to the module's createGrowPayRetrofit. Nothing is cached, so each provide call builds
 * through the module again.
 */
package unnamed;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(GrowNetworkModule module, Provider<OkHttpClient> clientProvider) {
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
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the given message.
   */
  public static Retrofit provideRetrofit(GrowNetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.createGrowPayRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
