/*
 * Writes dependencies straight into the package-visible fields of a WalletPinForgotFragment: a
 * ViewModelFactory, a WebViewLauncher and a UserSession. The three short methods do the writes,
 * and the three longer-named ones only delegate to them, so either name fills the same field.
 * Nothing here checks for null or for repeat calls; each call overwrites the field, and the
 * fragment sees a value only after the matching method has run.
 */
package com.selrabex.pay.pin;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinForgotFragmentInjector {
   public WalletPinForgotFragmentInjector() {
   }

   public static void injectNavigator(WalletPinForgotFragment instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectService(WalletPinForgotFragment instance, WebViewLauncher webViewService) {
      instance.webViewService = webViewService;
   }

   public static void injectSession(WalletPinForgotFragment instance, UserSession usersService) {
      instance.usersService = usersService;
   }

   // The names the object graph calls.
   public static void injectViewModelFactory(WalletPinForgotFragment instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }

   public static void injectWebViewLauncher(WalletPinForgotFragment instance, WebViewLauncher webViewLauncher) {
      injectService(instance, webViewLauncher);
   }

   public static void injectUserSession(WalletPinForgotFragment instance, UserSession userSession) {
      injectSession(instance, userSession);
   }
}
