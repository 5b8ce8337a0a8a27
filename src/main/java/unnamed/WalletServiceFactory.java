package unnamed;

import dagger.internal.Factory;

public final class WalletServiceFactory implements Factory {
  private final Lazy<TripRemoteRepository> repositoryProvider;

  /**
   * Every get() yields a new WalletService, taking the repository from the Lazy at that point.
   */
  @Override
  public Object get() {
    return newWalletService();
  }

  public WalletServiceFactory(Lazy<TripRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WalletService newWalletService() {
    return new WalletService(repositoryProvider.get());
  }

  public static WalletServiceFactory create(Lazy<TripRemoteRepository> repositoryProvider) {
    return new WalletServiceFactory(repositoryProvider);
  }
}
