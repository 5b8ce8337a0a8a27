/*
 * A Dagger factory that builds a ContactsInteractor from two providers. Each get or
 * newBootstrapService call asks both providers again. Whether that yields shared or new
 * dependencies depends on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BootstrapServiceFactory implements Factory {
  private final Provider<AuthTokenSource> firstRepositoryProvider;

  private final Provider<RecentLocationsSource> secondRepositoryProvider;

  @Override
  public Object get() {
    return newBootstrapService();
  }

  public BootstrapServiceFactory(Provider<AuthTokenSource> firstRepositoryProvider,
      Provider<RecentLocationsSource> secondRepositoryProvider) {
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  public ContactsInteractor newBootstrapService() {
    // The arguments go in constructor order: the AuthTokenSource value first, then the
    // RecentLocationsSource value.
    return new ContactsInteractor(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static BootstrapServiceFactory create(Provider<AuthTokenSource> firstRepositoryProvider,
      Provider<RecentLocationsSource> secondRepositoryProvider) {
    // A static entry point that does the same as calling the constructor.
    return new BootstrapServiceFactory(firstRepositoryProvider, secondRepositoryProvider);
  }
}
