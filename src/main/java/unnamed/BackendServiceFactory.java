/*
 * Supplies a GrowService for injection by taking a Retrofit from retrofitProvider and passing it
 * to the module's provideGrowService. The Retrofit is fetched on every provide call, so whether
 * instances are shared depends on that provider's scoping.
 */
package unnamed;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BackendServiceFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendServiceFactory(GrowNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GrowService provide() {
    return provideBackendService(module, retrofitProvider.get());
  }

  public static BackendServiceFactory create(GrowNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BackendServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null result throws
   * NullPointerException.
   */
  public static GrowService provideBackendService(GrowNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGrowService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
