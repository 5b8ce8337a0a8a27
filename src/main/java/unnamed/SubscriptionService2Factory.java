package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionService2Factory implements Factory {
  private final Provider<SubscriptionService> subscriptionRepositoryProvider;

  /**
   * Every get() builds a new SubscriptionService2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newSubscriptionService2();
  }

  public SubscriptionService2Factory(Provider<SubscriptionService> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  public SubscriptionService2 newSubscriptionService2() {
    return new SubscriptionService2(subscriptionRepositoryProvider.get());
  }

  public static SubscriptionService2Factory create(Provider<SubscriptionService> subscriptionRepositoryProvider) {
    return new SubscriptionService2Factory(subscriptionRepositoryProvider);
  }
}
