/*
 * Static setters for NoAccountFragment. Both names write the same growAnalytics field, because
 * injectWalletAnalytics only forwards to injectGrowAnalytics.
 */
package com.selrabex.pay.p2p;

import unnamed.WalletAnalytics;

public final class NoAccountFragmentInjector {
    
    public static void injectGrowAnalytics(com.selrabex.pay.p2p.NoAccountFragment fragment, WalletAnalytics growAnalytics) {
        fragment.growAnalytics = growAnalytics;
    }

    /**
     * The name the object graph calls; same as injectGrowAnalytics.
     */
    public static void injectWalletAnalytics(com.selrabex.pay.p2p.NoAccountFragment fragment, WalletAnalytics walletAnalytics) {
        injectGrowAnalytics(fragment, walletAnalytics);
    }
}
