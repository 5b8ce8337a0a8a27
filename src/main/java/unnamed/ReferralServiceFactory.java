package unnamed;

import dagger.internal.Factory;

public final class ReferralServiceFactory implements Factory {
  private final Lazy<ReferralsRepository> repositoryProvider;

  /**
   * Each get() builds a new ReferralService, resolving the repository from the Lazy at that point.
   */
  @Override
  public Object get() {
    return newReferralService();
  }

  public ReferralServiceFactory(Lazy<ReferralsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ReferralService newReferralService() {
    return new ReferralService(repositoryProvider.get());
  }

  public static ReferralServiceFactory create(Lazy<ReferralsRepository> repositoryProvider) {
    return new ReferralServiceFactory(repositoryProvider);
  }
}
