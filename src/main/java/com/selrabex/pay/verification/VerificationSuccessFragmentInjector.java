/*
 * Writes the WalletAnalytics that VerificationSuccessFragment needs into its growAnalytics field,
 * which onViewCreated checks right after injection.
 */
package com.selrabex.pay.verification;

import unnamed.WalletAnalytics;

public final class VerificationSuccessFragmentInjector {
   public VerificationSuccessFragmentInjector() {
   }

   public static void injectGrowAnalytics(VerificationSuccessFragment instance, WalletAnalytics growAnalytics) {
      instance.growAnalytics = growAnalytics;
   }
}
