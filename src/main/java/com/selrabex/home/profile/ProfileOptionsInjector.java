/*
 * Static setters that write services straight into fields of a ProfileOptionsFragment. Those
 * fields must be reachable from this package. Each of the first four methods sets exactly one
 * field. Note that injectSessionService fills webViewService and injectNavigationService fills
 * sessionManager with an AnalyticsTracker. The last three methods only forward to earlier ones, so
 * injectUserSession, injectWebViewLauncher and injectAnalytics end up in usersService,
 * webViewService and sessionManager respectively.
 */
package com.selrabex.home.profile;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.AnalyticsTracker;

public final class ProfileOptionsInjector {
   public static void injectRemoteConfig(ProfileOptionsFragment profileOptionsFragment, FirebaseRemoteConfig remoteConfig) {
      profileOptionsFragment.firebaseRemoteConfig = remoteConfig;
   }

   public static void injectAccountService(ProfileOptionsFragment profileOptionsFragment, UserSession accountService) {
      profileOptionsFragment.usersService = accountService;
   }

   public static void injectSessionService(ProfileOptionsFragment profileOptionsFragment, WebViewLauncher sessionService) {
      profileOptionsFragment.webViewService = sessionService;
   }

   public static void injectNavigationService(ProfileOptionsFragment profileOptionsFragment, AnalyticsTracker navigationService) {
      profileOptionsFragment.sessionManager = navigationService;
   }

   // The names the object graph calls.
   public static void injectUserSession(ProfileOptionsFragment profileOptionsFragment, UserSession userSession) {
      // Same effect as calling injectAccountService directly.
      injectAccountService(profileOptionsFragment, userSession);
   }

   public static void injectWebViewLauncher(ProfileOptionsFragment profileOptionsFragment, WebViewLauncher webViewLauncher) {
      injectSessionService(profileOptionsFragment, webViewLauncher);
   }

   public static void injectAnalytics(ProfileOptionsFragment profileOptionsFragment, AnalyticsTracker analytics) {
      injectNavigationService(profileOptionsFragment, analytics);
   }
}
