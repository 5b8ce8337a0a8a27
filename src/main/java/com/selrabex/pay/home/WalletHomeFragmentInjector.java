/*
 * Static setters that write eight dependencies straight into WalletHomeFragment's fields. Six more
 * methods, under the existing note, forward to these setters under other names, so both names for
 * a dependency write one field and whichever runs last wins. The remote config setter has no
 * second name.
 */
package com.selrabex.pay.home;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.AnalyticsTracker;
import unnamed.MapViewModelFactory;
import unnamed.PermissionHelper;
import unnamed.PreferencesStore;
import unnamed.WalletAnalytics;

public final class WalletHomeFragmentInjector {
  /**
   * The MapViewModelFactory ends up in the field called deepLinkHandler, and
   * injectViewModelFactory stores into this same field.
   */
  public static void injectDeepLinkHandler(WalletHomeFragment instance, MapViewModelFactory deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectWebViewService(WalletHomeFragment instance, WebViewLauncher webViewService) {
    instance.webViewService = webViewService;
  }

  public static void injectAnalytics(WalletHomeFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * A WalletAnalytics instance goes into growAnalytics, and injectWalletAnalytics is the second
   * name that reaches here.
   */
  public static void injectGrowAnalytics(WalletHomeFragment instance, WalletAnalytics growAnalytics) {
    instance.growAnalytics = growAnalytics;
  }

  public static void injectUserPreferences(WalletHomeFragment instance, PreferencesStore userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Takes the Firebase Remote Config instance, which is only reachable under this name.
   */
  public static void injectRemoteConfig(WalletHomeFragment instance,
      final com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPermissionsManager(WalletHomeFragment instance, PermissionHelper permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * UserSession is stored as usersService, and injectUserSession forwards here.
   */
  public static void injectUsersService(WalletHomeFragment instance, UserSession usersService) {
    instance.usersService = usersService;
  }

  // The names the object graph calls.
  public static void injectViewModelFactory(WalletHomeFragment instance, MapViewModelFactory viewModelFactory) {
    injectDeepLinkHandler(instance, viewModelFactory);
  }

  public static void injectWebViewLauncher(WalletHomeFragment instance, WebViewLauncher webViewLauncher) {
    injectWebViewService(instance, webViewLauncher);
  }

  public static void injectWalletAnalytics(WalletHomeFragment instance, WalletAnalytics walletAnalytics) {
    injectGrowAnalytics(instance, walletAnalytics);
  }

  public static void injectPreferences(WalletHomeFragment instance, PreferencesStore preferences) {
    injectUserPreferences(instance, preferences);
  }

  public static void injectPermissionHelper(WalletHomeFragment instance, PermissionHelper permissionHelper) {
    injectPermissionsManager(instance, permissionHelper);
  }

  public static void injectUserSession(WalletHomeFragment instance, UserSession userSession) {
    injectUsersService(instance, userSession);
  }
}
