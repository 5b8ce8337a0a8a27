/*
 * Dagger factory for VerificationViewModel: every get or create call asks the AuthInteractor
 * provider for an instance and wraps it in a new view model, so no view model is kept here. The
 * static create only builds the factory itself.
 */
package com.selrabex.pay.verification;

import unnamed.AuthInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationViewModelFactory implements Factory {
   private final Provider<AuthInteractor> authInteractorProvider;

   public VerificationViewModelFactory(Provider<AuthInteractor> authInteractorProvider) {
      this.authInteractorProvider = authInteractorProvider;
   }

   public static VerificationViewModelFactory create(Provider<AuthInteractor> authInteractorProvider) {
      return new VerificationViewModelFactory(authInteractorProvider);
   }

   public VerificationViewModel create() {
      return new VerificationViewModel(this.authInteractorProvider.get());
   }

   @Override
   public Object get() {
      return this.create();
   }
}
