package com.selrabex.speedmanagement;

import unnamed.SpeedManagementInteractor;
import unnamed.cav;
import unnamed.cyg;

/**
 * Builds a new view model on every get(). Nothing is cached, and each instance takes a fresh
 * interactor from the provider.
 */
public final class SpeedManagementDataViewModel_Factory implements cav {
   private final cyg<SpeedManagementInteractor> interactorProvider;

   @Override
   public SpeedManagementDataViewModel get() {
      return this.newInstance();
   }

   public SpeedManagementDataViewModel_Factory(cyg<SpeedManagementInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public SpeedManagementDataViewModel newInstance() {
      return new SpeedManagementDataViewModel(this.interactorProvider.get());
   }

   public static SpeedManagementDataViewModel_Factory create(cyg<SpeedManagementInteractor> interactorProvider) {
      return new SpeedManagementDataViewModel_Factory(interactorProvider);
   }
}
