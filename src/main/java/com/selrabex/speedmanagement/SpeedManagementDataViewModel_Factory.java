/*
 * Dependency-injection factory that builds a new SpeedManagementDataViewModel on every get, taking
 * the service from the provider each time.
 */
package com.selrabex.speedmanagement;

import unnamed.SpeedManagementService2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedManagementDataViewModel_Factory implements Factory {
   private final Provider<SpeedManagementService2> interactorProvider;

   @Override
   public SpeedManagementDataViewModel get() {
      return this.newInstance();
   }

   public SpeedManagementDataViewModel_Factory(Provider<SpeedManagementService2> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   /**
    * Calls the provider once per instance, so whether instances share one service depends on how
    * the provider is scoped.
    */
   public SpeedManagementDataViewModel newInstance() {
      return new SpeedManagementDataViewModel(this.interactorProvider.get());
   }

   public static SpeedManagementDataViewModel_Factory create(Provider<SpeedManagementService2> interactorProvider) {
      return new SpeedManagementDataViewModel_Factory(interactorProvider);
   }
}
