/*
 * Provides the single navigation action out of the PIN setup screen, through a Companion instance
 * created once with the marker constructor. toPinHome returns a new ActionOnlyNavDirections on
 * each call, carrying only an action id and no arguments.
 */
package com.selrabex.pay.pin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import unnamed.R;

public final class WalletPinSetFragmentDirections {
   public static final WalletPinSetFragmentDirections.SetFragmentActions Companion = new WalletPinSetFragmentDirections.SetFragmentActions(null);

   public static final class SetFragmentActions {
      private SetFragmentActions() {
      }

      public SetFragmentActions(DefaultConstructorMarker marker) {
         this();
      }

      public final NavDirections toPinHome() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.action_walletPinSetFragment_to_walletPinFragment));
      }
   }
}
