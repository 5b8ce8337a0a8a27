/*
 * A Dagger factory for WalletService. Each get call asks the TripRemoteRepository provider and
 * wraps its result in a new service, returned as Object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletServiceFactory implements Factory {
  private final Provider<TripRemoteRepository> repositoryProvider;

  @Override
  public Object get() {
    return newWalletService();
  }

  public WalletServiceFactory(Provider<TripRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WalletService newWalletService() {
    // get delegates here, so both entry points build the service the same way.
    return new WalletService(repositoryProvider.get());
  }

  public static WalletServiceFactory create(Provider<TripRemoteRepository> repositoryProvider) {
    return new WalletServiceFactory(repositoryProvider);
  }
}
