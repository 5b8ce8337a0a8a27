package com.selrabex.register;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.PhoneVerificationService;

/**
 * Builds a new ResendViewModel on every get(), taking the PhoneVerificationService from the provider at that moment.
 */
public final class ResendViewModelFactory implements Factory<ResendViewModel> {
   private final Provider<PhoneVerificationService> registerInteractorProvider;

   public ResendViewModelFactory(Provider<PhoneVerificationService> registerInteractorProvider) {
      this.registerInteractorProvider = registerInteractorProvider;
   }

   @Override
   public ResendViewModel get() {
      return newInstance(this.registerInteractorProvider.get());
   }

   public static ResendViewModelFactory create(Provider<PhoneVerificationService> registerInteractorProvider) {
      return new ResendViewModelFactory(registerInteractorProvider);
   }

   public static ResendViewModel newInstance(PhoneVerificationService registerInteractor) {
      return new ResendViewModel(registerInteractor);
   }
}
