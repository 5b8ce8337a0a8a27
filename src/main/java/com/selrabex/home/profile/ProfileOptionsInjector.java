package com.selrabex.home.profile;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.AnalyticsTracker;

/**
 * Sets fields of ProfileOptionsFragment directly, so those fields must stay visible to this
 * package. Each method fills the field named in its assignment, which differs from its parameter
 * name.
 */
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
}
