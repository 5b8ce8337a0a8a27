/*
 * Supplies an AuthTokenSource for injection by taking a GrowService from serviceProvider and
 * passing it to the module's provideGrowSessionRepository. The service is fetched on every provide
 * call, so whether callers share one depends on how that provider is scoped.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthTokenSourceFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public AuthTokenSourceFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AuthTokenSource provide() {
    return provideAuthTokenSource(module, serviceProvider.get());
  }

  public static AuthTokenSourceFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new AuthTokenSourceFactory(module, serviceProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException carrying the fixed
   * message.
   */
  public static AuthTokenSource provideAuthTokenSource(GrowNetworkModule instance, GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowSessionRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
