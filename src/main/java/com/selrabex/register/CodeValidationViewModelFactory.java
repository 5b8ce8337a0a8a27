/*
 * Builds a SendCodeViewModel around a PhoneVerificationService taken from a provider. get() defers
 * to provide(), which calls the provider on every call and returns a new view model each time.
 */
package com.selrabex.register;

import dagger.internal.Factory;
import unnamed.PhoneVerificationService;
import javax.inject.Provider;

public final class CodeValidationViewModelFactory implements Factory {
   private final Provider<PhoneVerificationService> provider;

   @Override
   public Object get() {
      return this.provide();
   }

   public CodeValidationViewModelFactory(Provider<PhoneVerificationService> provider) {
      this.provider = provider;
   }

   public SendCodeViewModel provide() {
      return new SendCodeViewModel(this.provider.get());
   }

   public static CodeValidationViewModelFactory newInstance(Provider<PhoneVerificationService> provider) {
      return new CodeValidationViewModelFactory(provider);
   }
}
