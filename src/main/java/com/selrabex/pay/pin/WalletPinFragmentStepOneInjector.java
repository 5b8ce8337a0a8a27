/*
 * Writes a FirebaseRemoteConfig and a ViewModelFactory directly into fields of a
 * WalletPinFragmentStepOne. injectViewModelFactory only forwards to injectNavigator, so both
 * methods set the same viewModelFactory field. Each call overwrites the field, and the fragment
 * can read these values only after the calls have run.
 */
package com.selrabex.pay.pin;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinFragmentStepOneInjector {
   public WalletPinFragmentStepOneInjector() {
   }

   public static void injectRemoteConfig(WalletPinFragmentStepOne instance, FirebaseRemoteConfig firebaseRemoteConfig) {
      instance.firebaseRemoteConfig = firebaseRemoteConfig;
   }

   public static void injectNavigator(WalletPinFragmentStepOne instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   /**
    * The name the object graph calls; same as injectNavigator.
    */
   public static void injectViewModelFactory(WalletPinFragmentStepOne instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }
}
