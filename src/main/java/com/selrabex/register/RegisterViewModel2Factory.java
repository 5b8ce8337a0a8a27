package com.selrabex.register;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.PhoneVerificationService;

/**
 * Builds a new RegisterViewModel2 on every get(), taking the PhoneVerificationService from the provider at that moment.
 */
public final class RegisterViewModel2Factory implements Factory<RegisterViewModel2> {
   private final Provider<PhoneVerificationService> registerInteractorProvider;

   public RegisterViewModel2Factory(Provider<PhoneVerificationService> registerInteractorProvider) {
      this.registerInteractorProvider = registerInteractorProvider;
   }

   @Override
   public RegisterViewModel2 get() {
      return newInstance(this.registerInteractorProvider.get());
   }

   public static RegisterViewModel2Factory create(Provider<PhoneVerificationService> registerInteractorProvider) {
      return new RegisterViewModel2Factory(registerInteractorProvider);
   }

   public static RegisterViewModel2 newInstance(PhoneVerificationService registerInteractor) {
      return new RegisterViewModel2(registerInteractor);
   }
}
