package com.selrabex.pay.home;

import unnamed.AuthInteractor;
import unnamed.UserDataService;
import unnamed.WalletFacade;
import unnamed.cav;
import unnamed.cyg;

/**
 * Nothing is cached: every get() builds a new WalletViewModel and reads every provider again.
 */
public final class WalletHomeViewModelFactory implements cav {
  private final cyg<WalletFacade> walletFacadeProvider;

  private final cyg<UserDataService> userDataServiceProvider;

  private final cyg<AuthInteractor> authInteractorProvider;

  public WalletHomeViewModelFactory(cyg<WalletFacade> walletFacadeProvider,
      cyg<UserDataService> userDataServiceProvider, cyg<AuthInteractor> authInteractorProvider) {
    this.walletFacadeProvider = walletFacadeProvider;
    this.userDataServiceProvider = userDataServiceProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public Object get() {
    return createEntry();
  }

  public static WalletHomeViewModelFactory create(cyg<WalletFacade> walletFacadeProvider,
      cyg<UserDataService> userDataServiceProvider, cyg<AuthInteractor> authInteractorProvider) {
    return new WalletHomeViewModelFactory(walletFacadeProvider, userDataServiceProvider, authInteractorProvider);
  }

  /**
   * Providers are read in constructor order: wallet facade, then user data, then auth interactor.
   */
  public WalletViewModel createEntry() {
    return new WalletViewModel(this.walletFacadeProvider.get(), this.userDataServiceProvider.get(),
        this.authInteractorProvider.get());
  }
}
