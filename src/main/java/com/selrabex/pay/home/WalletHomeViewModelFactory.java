/*
 * Dagger factory that builds WalletViewModel from three providers held since construction. get and
 * createEntry both pull one value from each provider per call and pass them to a new view model.
 * Each call therefore yields a distinct WalletViewModel, even when the providers hand back shared
 * dependencies.
 */
package com.selrabex.pay.home;

import unnamed.AuthInteractor;
import unnamed.UserDataService;
import unnamed.WalletFacade;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletHomeViewModelFactory implements Factory {
  private final Provider<WalletFacade> walletFacadeProvider;

  private final Provider<UserDataService> userDataServiceProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public WalletHomeViewModelFactory(Provider<WalletFacade> walletFacadeProvider,
      Provider<UserDataService> userDataServiceProvider, Provider<AuthInteractor> authInteractorProvider) {
    this.walletFacadeProvider = walletFacadeProvider;
    this.userDataServiceProvider = userDataServiceProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public Object get() {
    return createEntry();
  }

  public static WalletHomeViewModelFactory create(Provider<WalletFacade> walletFacadeProvider,
      Provider<UserDataService> userDataServiceProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new WalletHomeViewModelFactory(walletFacadeProvider, userDataServiceProvider, authInteractorProvider);
  }

  public WalletViewModel createEntry() {
    // Argument order must match WalletViewModel's constructor: wallet facade, user data service,
    // auth interactor.
    return new WalletViewModel(this.walletFacadeProvider.get(), this.userDataServiceProvider.get(),
        this.authInteractorProvider.get());
  }
}
