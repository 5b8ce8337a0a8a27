/*
 * Dagger factory that builds a new WalletPinViewModel each time get is called, pulling a
 * WalletFacade and a UsersRepository from their providers at that moment. The static create only
 * wraps the constructor. Note the constructor order, wallet provider first, which matches the
 * WalletPinViewModel constructor.
 */
package com.selrabex.pay.pin;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UsersRepository;
import unnamed.WalletFacade;

public final class WalletPinViewModelFactory implements Factory {
   private final Provider<UsersRepository> usersRepositoryProvider;
   private final Provider<WalletFacade> walletInteractorProvider;

   public WalletPinViewModelFactory(Provider<WalletFacade> walletInteractorProvider, Provider<UsersRepository> usersRepositoryProvider) {
      this.walletInteractorProvider = walletInteractorProvider;
      this.usersRepositoryProvider = usersRepositoryProvider;
   }

   public static WalletPinViewModelFactory create(Provider<WalletFacade> walletInteractorProvider, Provider<UsersRepository> usersRepositoryProvider) {
      return new WalletPinViewModelFactory(walletInteractorProvider, usersRepositoryProvider);
   }

   public WalletPinViewModel create() {
      return new WalletPinViewModel(this.walletInteractorProvider.get(), this.usersRepositoryProvider.get());
   }

   @Override
   public Object get() {
      return this.create();
   }
}
