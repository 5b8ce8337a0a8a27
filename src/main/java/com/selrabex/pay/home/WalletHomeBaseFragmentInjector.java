/*
 * Static setters that store an analytics tracker and a web view launcher into the base wallet
 * fragment's fields. injectAnalytics and injectWebViewLauncher only forward to the other two, so
 * each pair writes the same field.
 */
package com.selrabex.pay.home;

import br.com.caldador.service.WebViewLauncher;

import unnamed.AnalyticsTracker;

public final class WalletHomeBaseFragmentInjector {
  public static void injectSessionManager(WalletHomeBaseFragment instance, AnalyticsTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWebViewService(WalletHomeBaseFragment instance, WebViewLauncher webViewService) {
    instance.webViewService = webViewService;
  }

  // The names the object graph calls.
  public static void injectAnalytics(WalletHomeBaseFragment instance, AnalyticsTracker analytics) {
    injectSessionManager(instance, analytics);
  }

  public static void injectWebViewLauncher(WalletHomeBaseFragment instance, WebViewLauncher webViewLauncher) {
    injectWebViewService(instance, webViewLauncher);
  }
}
