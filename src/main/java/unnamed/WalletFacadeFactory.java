package unnamed;

import dagger.internal.Factory;

public final class WalletFacadeFactory implements Factory {
  private final Lazy<WalletService> repositoryProvider;

  /**
   * Every get() yields a new WalletFacade around a WalletService taken from the Lazy at that
   * moment.
   */
  @Override
  public Object get() {
    return newWalletFacade();
  }

  public WalletFacadeFactory(Lazy<WalletService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WalletFacade newWalletFacade() {
    return new WalletFacade(repositoryProvider.get());
  }

  public static WalletFacadeFactory create(Lazy<WalletService> repositoryProvider) {
    return new WalletFacadeFactory(repositoryProvider);
  }
}
