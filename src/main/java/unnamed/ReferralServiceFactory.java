/*
 * A Dagger factory for ReferralService. Each get call asks the ReferralsRepository provider and
 * wraps its result in a new service.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralServiceFactory implements Factory {
  private final Provider<ReferralsRepository> repositoryProvider;

  @Override
  public Object get() {
    return newReferralService();
  }

  public ReferralServiceFactory(Provider<ReferralsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ReferralService newReferralService() {
    // The one build path, shared by get and direct callers.
    return new ReferralService(repositoryProvider.get());
  }

  public static ReferralServiceFactory create(Provider<ReferralsRepository> repositoryProvider) {
    return new ReferralServiceFactory(repositoryProvider);
  }
}
