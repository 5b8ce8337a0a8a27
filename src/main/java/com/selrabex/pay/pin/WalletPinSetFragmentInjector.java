/*
 * Assigns a ViewModelFactory to the viewModelFactory field of a WalletPinSetFragment. Both public
 * methods end in the same plain write with no null check, and a later call replaces the earlier
 * value.
 */
package com.selrabex.pay.pin;

import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinSetFragmentInjector {
   public WalletPinSetFragmentInjector() {
   }

   public static void injectNavigator(WalletPinSetFragment instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   /**
    * The name the object graph calls; same as injectNavigator.
    */
   public static void injectViewModelFactory(WalletPinSetFragment instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }
}
