/*
 * A Dagger factory for WalletFacade. Each get call asks the WalletService provider and wraps its
 * result in a new facade.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletFacadeFactory implements Factory {
  private final Provider<WalletService> repositoryProvider;

  @Override
  public Object get() {
    return newWalletFacade();
  }

  public WalletFacadeFactory(Provider<WalletService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WalletFacade newWalletFacade() {
    // The single build path, used by get.
    return new WalletFacade(repositoryProvider.get());
  }

  public static WalletFacadeFactory create(Provider<WalletService> repositoryProvider) {
    return new WalletFacadeFactory(repositoryProvider);
  }
}
