/*
 * Dependency-injection factory that returns a new SpeedManagementViewModel on every get, with a
 * service taken from the provider at that moment.
 */
package com.selrabex.speedmanagement;

import unnamed.SpeedManagementService2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedManagementViewModel_Factory implements Factory {
   private final Provider<SpeedManagementService2> interactorProvider;

   @Override
   public SpeedManagementViewModel get() {
      return this.newInstance();
   }

   public SpeedManagementViewModel_Factory(Provider<SpeedManagementService2> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public SpeedManagementViewModel newInstance() {
      return new SpeedManagementViewModel(this.interactorProvider.get());
   }

   /**
    * Static entry point equivalent to the constructor; the provider is not called until get runs.
    */
   public static SpeedManagementViewModel_Factory create(Provider<SpeedManagementService2> interactorProvider) {
      return new SpeedManagementViewModel_Factory(interactorProvider);
   }
}
