package com.selrabex.register;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.PhoneVerificationService;

/**
 * Builds a new SendCodeViewModel on every get(), taking the PhoneVerificationService from the provider at that moment.
 */
public final class SendCodeViewModelFactory implements Factory<SendCodeViewModel> {
   private final Provider<PhoneVerificationService> registerInteractorProvider;

   public SendCodeViewModelFactory(Provider<PhoneVerificationService> registerInteractorProvider) {
      this.registerInteractorProvider = registerInteractorProvider;
   }

   @Override
   public SendCodeViewModel get() {
      return newInstance(this.registerInteractorProvider.get());
   }

   public static SendCodeViewModelFactory create(Provider<PhoneVerificationService> registerInteractorProvider) {
      return new SendCodeViewModelFactory(registerInteractorProvider);
   }

   public static SendCodeViewModel newInstance(PhoneVerificationService registerInteractor) {
      return new SendCodeViewModel(registerInteractor);
   }
}
