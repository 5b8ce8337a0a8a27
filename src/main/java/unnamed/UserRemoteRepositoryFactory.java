/*
 * Supplies a UserRemoteRepository for injection by taking a GrowService from serviceProvider and
 * passing it to the module's provideGrowAccountRepository. The service is fetched on every provide
 * call and nothing is cached, so sharing depends on the provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public UserRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UserRemoteRepository provide() {
    return provideUserRemoteRepository(module, serviceProvider.get());
  }

  public static UserRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new UserRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static UserRemoteRepository provideUserRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowAccountRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
