/*
 * Assigns the WalletAnalytics and ViewModelFactory fields of a VerificationStartFragment by direct
 * field writes. injectWalletAnalytics and injectViewModelFactory only forward, so they land in
 * growAnalytics and navigator respectively. These must run before the fragment calls
 * getGrowAnalytics, which throws on null.
 */
package com.selrabex.pay.verification;

import com.selrabex.viewmodel.ViewModelFactory;
import unnamed.WalletAnalytics;

public final class VerificationStartFragmentInjector {
   public VerificationStartFragmentInjector() {
   }

   public static void injectGrowAnalytics(VerificationStartFragment instance, WalletAnalytics growAnalytics) {
      instance.growAnalytics = growAnalytics;
   }

   public static void injectNavigator(VerificationStartFragment instance, ViewModelFactory navigator) {
      instance.navigator = navigator;
   }

   // The names the object graph calls.
   public static void injectViewModelFactory(VerificationStartFragment instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }

   public static void injectWalletAnalytics(VerificationStartFragment instance, WalletAnalytics walletAnalytics) {
      injectGrowAnalytics(instance, walletAnalytics);
   }
}
