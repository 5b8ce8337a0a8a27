/*
 * Static setters that write analytics and the web-view launcher into WalletPinActivity's public
 * fields. injectWebViewLauncher only forwards to injectWebViewService, so both names fill
 * webViewService.
 */
package com.selrabex.pay.pin;

import br.com.caldador.service.WebViewLauncher;

import unnamed.Analytics;

public final class WalletPinActivityInjector {
    
    public static void injectAnalytics(com.selrabex.pay.pin.WalletPinActivity activity, Analytics analytics) {
        activity.analytics = analytics;
    }
    
    public static void injectWebViewService(com.selrabex.pay.pin.WalletPinActivity activity, WebViewLauncher webViewService) {
        activity.webViewService = webViewService;
    }

    /**
     * The name the object graph calls; same as injectWebViewService.
     */
    public static void injectWebViewLauncher(com.selrabex.pay.pin.WalletPinActivity activity, WebViewLauncher webViewLauncher) {
        // Forwards so the field is assigned in one place only.
        injectWebViewService(activity, webViewLauncher);
    }
}
