/*
 * Fills three package-visible fields of a WalletPinFragmentStepTwo: viewModelFactory,
 * serviceProvider, which holds a WebViewLauncher, and dependency, which holds an AnalyticsTracker.
 * The three longer-named methods forward to the short ones, so each pair of methods writes one and
 * the same field. No method checks its argument or guards against a second call, so the last value
 * written wins.
 */
package com.selrabex.pay.pin;

import br.com.caldador.service.WebViewLauncher;

import unnamed.AnalyticsTracker;
import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinFragmentStepTwoInjector {
   public WalletPinFragmentStepTwoInjector() {
   }

   public static void injectNavigator(WalletPinFragmentStepTwo instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectService(WalletPinFragmentStepTwo instance, WebViewLauncher serviceProvider) {
      instance.serviceProvider = serviceProvider;
   }

   public static void injectTracker(WalletPinFragmentStepTwo instance, AnalyticsTracker dependency) {
      instance.dependency = dependency;
   }

   // The names the object graph calls.
   public static void injectViewModelFactory(WalletPinFragmentStepTwo instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }

   public static void injectWebViewLauncher(WalletPinFragmentStepTwo instance, WebViewLauncher webViewLauncher) {
      injectService(instance, webViewLauncher);
   }

   public static void injectAnalytics(WalletPinFragmentStepTwo instance, AnalyticsTracker analytics) {
      injectTracker(instance, analytics);
   }
}
