package com.selrabex.pay.pin;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import unnamed.R;

/**
 * The action that leaves the confirm step once the PIN is saved. It passes no arguments.
 */
public final class WalletPinFragmentStepTwoDirections {
   private WalletPinFragmentStepTwoDirections() {
   }

   public static NavDirections actionPinCreated() {
      return (NavDirections)(new ActionOnlyNavDirections(R.id.action_walletPinFragmentStep2_to_walletPinSetFragment));
   }
}
