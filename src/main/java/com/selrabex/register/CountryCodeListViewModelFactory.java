/*
 * Creates CountryCodeListViewModel instances for the dependency graph. get() calls provide(),
 * which asks the provider for a PhoneVerificationService and wraps it in a new view model.
 * newInstance and create both just build a factory around the given provider.
 */
package com.selrabex.register;

import dagger.internal.Factory;
import unnamed.PhoneVerificationService;
import javax.inject.Provider;

public final class CountryCodeListViewModelFactory implements Factory {
   private final Provider<PhoneVerificationService> interactorProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public CountryCodeListViewModelFactory(Provider<PhoneVerificationService> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   /**
    * Nothing is cached; each call returns a separate view model.
    */
   public CountryCodeListViewModel provide() {
      return new CountryCodeListViewModel(this.interactorProvider.get());
   }

   public static CountryCodeListViewModelFactory newInstance(Provider<PhoneVerificationService> interactorProvider) {
      return new CountryCodeListViewModelFactory(interactorProvider);
   }

   /**
    * The name the object graph calls; same as newInstance.
    */
   public static CountryCodeListViewModelFactory create(Provider<PhoneVerificationService> interactorProvider) {
      return newInstance(interactorProvider);
   }
}
