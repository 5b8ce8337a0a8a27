/*
 * Static setters that each write one dependency straight into a field of ContactChooserFragment,
 * so those fields must stay reachable from this package. injectWalletAnalytics only forwards to
 * injectGrowAnalytics, so either name fills the same growAnalytics field, and the last call wins.
 */
package com.selrabex.pay.p2p;

import com.selrabex.webview.WebViewService;

import unnamed.AppMetadata;
import com.selrabex.viewmodel.ViewModelFactory;
import unnamed.WalletAnalytics;

public final class ContactChooserFragmentInjector {
    
    public static void injectViewModelFactory(com.selrabex.pay.p2p.ContactChooserFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
    
    public static void injectWebViewService(com.selrabex.pay.p2p.ContactChooserFragment fragment, WebViewService webViewService) {
        fragment.webViewService = webViewService;
    }
    
    public static void injectAppMetadata(com.selrabex.pay.p2p.ContactChooserFragment fragment, AppMetadata appMetadata) {
        fragment.appMetadata = appMetadata;
    }
    
    public static void injectGrowAnalytics(com.selrabex.pay.p2p.ContactChooserFragment fragment, WalletAnalytics growAnalytics) {
        fragment.growAnalytics = growAnalytics;
    }

    /**
     * The name the object graph calls; same as injectGrowAnalytics.
     */
    public static void injectWalletAnalytics(com.selrabex.pay.p2p.ContactChooserFragment fragment, WalletAnalytics walletAnalytics) {
        injectGrowAnalytics(fragment, walletAnalytics);
    }
}
