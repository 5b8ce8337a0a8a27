/*
 * Sets the ViewModelFactory, WebViewLauncher and UserSession fields of a WalletPinLockedFragment
 * by plain assignment. The short methods do the writing, and the longer-named ones delegate to
 * them, so injectService and injectWebViewLauncher, for instance, both end in webViewService.
 * Arguments are not checked, repeat calls overwrite, and the fragment must not read these fields
 * before the injector has run.
 */
package com.selrabex.pay.pin;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinLockedFragmentInjector {
   public WalletPinLockedFragmentInjector() {
   }

   public static void injectNavigator(WalletPinLockedFragment instance, ViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectService(WalletPinLockedFragment instance, WebViewLauncher webViewService) {
      instance.webViewService = webViewService;
   }

   public static void injectSession(WalletPinLockedFragment instance, UserSession usersService) {
      instance.usersService = usersService;
   }

   // The names the object graph calls.
   public static void injectViewModelFactory(WalletPinLockedFragment instance, ViewModelFactory viewModelFactory) {
      injectNavigator(instance, viewModelFactory);
   }

   public static void injectWebViewLauncher(WalletPinLockedFragment instance, WebViewLauncher webViewLauncher) {
      injectService(instance, webViewLauncher);
   }

   public static void injectUserSession(WalletPinLockedFragment instance, UserSession userSession) {
      injectSession(instance, userSession);
   }
}
