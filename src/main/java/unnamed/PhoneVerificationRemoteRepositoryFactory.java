/*
 * Supplies a PhoneVerificationRemoteRepository for injection by taking a GrowService from
 * serviceProvider and passing it to the module's provideGrowOfferRepository. The service is
 * fetched on every provide call, and nothing is cached here, so instance sharing depends on the
 * provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerificationRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public PhoneVerificationRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PhoneVerificationRemoteRepository provide() {
    return providePhoneVerificationRemoteRepository(module, serviceProvider.get());
  }

  public static PhoneVerificationRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new PhoneVerificationRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static PhoneVerificationRemoteRepository providePhoneVerificationRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowOfferRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
