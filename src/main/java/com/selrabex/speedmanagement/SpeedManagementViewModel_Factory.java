package com.selrabex.speedmanagement;

import unnamed.SpeedManagementInteractor;
import unnamed.cav;
import unnamed.cyg;

/**
 * Builds a new view model on every get(). Nothing is cached, and each instance takes a fresh
 * interactor from the provider.
 */
public final class SpeedManagementViewModel_Factory implements cav {
   private final cyg<SpeedManagementInteractor> interactorProvider;

   @Override
   public SpeedManagementViewModel get() {
      return this.newInstance();
   }

   public SpeedManagementViewModel_Factory(cyg<SpeedManagementInteractor> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public SpeedManagementViewModel newInstance() {
      return new SpeedManagementViewModel(this.interactorProvider.get());
   }

   public static SpeedManagementViewModel_Factory create(cyg<SpeedManagementInteractor> interactorProvider) {
      return new SpeedManagementViewModel_Factory(interactorProvider);
   }
}
