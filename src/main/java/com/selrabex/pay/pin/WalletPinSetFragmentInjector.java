package com.selrabex.pay.pin;

import com.selrabex.viewmodel.ViewModelFactory;

/**
 * Sets the fragment's viewModelFactory field directly, with no validation.
 */
public final class WalletPinSetFragmentInjector {
   public WalletPinSetFragmentInjector() {
   }

   public static void injectNavigator(WalletPinSetFragment instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
