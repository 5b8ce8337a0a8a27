/*
 * Supplies RegisterViewModel to the dependency graph. get() forwards to provide(), which takes a
 * PhoneVerificationService from the provider and returns a new view model on each call.
 * newInstance and create only wrap the provider in a factory.
 */
package com.selrabex.register;

import dagger.internal.Factory;
import unnamed.PhoneVerificationService;
import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory {
   private final Provider<PhoneVerificationService> interactorProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public RegisterViewModelFactory(Provider<PhoneVerificationService> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public RegisterViewModel provide() {
      return new RegisterViewModel(this.interactorProvider.get());
   }

   public static RegisterViewModelFactory newInstance(Provider<PhoneVerificationService> interactorProvider) {
      return new RegisterViewModelFactory(interactorProvider);
   }

   /**
    * The name the object graph calls; same as newInstance.
    */
   public static RegisterViewModelFactory create(Provider<PhoneVerificationService> interactorProvider) {
      return newInstance(interactorProvider);
   }
}
