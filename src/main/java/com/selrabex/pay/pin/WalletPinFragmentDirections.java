/*
 * Builds the navigation actions that leave the wallet PIN screen, each as a NavDirections holding
 * an action id and, for one action, an argument Bundle. The static methods on the outer class
 * either hand off to Companion or build an ActionOnlyNavDirections directly. Companion is one
 * shared WalletPinFragmentActions made through its marker constructor. Only the step-two action
 * carries data: an int pinStep, written under the key "pinStep".
 */
package com.selrabex.pay.pin;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;
import unnamed.R;

public final class WalletPinFragmentDirections {
   /**
    * Created once when the class loads; the null marker only selects the public constructor, which
    * then runs the private one.
    */
   public static final WalletPinFragmentDirections.WalletPinFragmentActions Companion = new WalletPinFragmentDirections.WalletPinFragmentActions(null);

   // The static forms the Kotlin PIN screens call.
   public static NavDirections actionWalletPinFragmentToWalletPinFragmentStep2(int pinStep) {
      return Companion.actionToStep(pinStep);
   }

   public static NavDirections actionForgotPin() {
      return (NavDirections)(new ActionOnlyNavDirections(unnamed.R.id.action_walletPinFragment_to_walletPinForgotFragment));
   }

   public static NavDirections actionWalletPinFragmentToWalletPinLocked() {
      return (NavDirections)(new ActionOnlyNavDirections(unnamed.R.id.action_walletPinFragment_to_walletPinLockedFragment));
   }

   private static final class ActionWalletPinFragmentToWalletPinFragmentStep2 implements NavDirections {
      private final int pinStep;

      public ActionWalletPinFragmentToWalletPinFragmentStep2(int pinStep) {
         this.pinStep = pinStep;
      }

      // Bit 0 of the mask selects the default pinStep of 0.
      public ActionWalletPinFragmentToWalletPinFragmentStep2(int pinStep, int mask, DefaultConstructorMarker marker) {
         // For example, the no-argument constructor passes (0, 1, null): 1 & 1 is 1, so pinStep
         // becomes 0, while a mask of 0 with pinStep 4 keeps 4.
         this((mask & 1) != 0 ? 0 : pinStep);
      }

      public ActionWalletPinFragmentToWalletPinFragmentStep2() {
         this(0, 1, null);
      }

      @Override
      public int getActionId() {
         return R.id.action_walletPinFragment_to_walletPinFragmentStep2;
      }

      @Override
      public Bundle getArguments() {
         Bundle arguments = new Bundle();
         // A fresh Bundle is made on every call, and the receiving screen finds the step under
         // this key; an action built with 2 yields a Bundle holding pinStep=2.
         arguments.putInt("pinStep", this.pinStep);
         return arguments;
      }

      @Override
      public boolean equals(Object other) {
         // Two actions are equal exactly when both are this type and carry the same pinStep, which
         // agrees with hashCode returning pinStep itself; two actions with step 1 are equal and
         // both hash to 1.
         if (this != other) {
            if (other instanceof WalletPinFragmentDirections.ActionWalletPinFragmentToWalletPinFragmentStep2) {
               WalletPinFragmentDirections.ActionWalletPinFragmentToWalletPinFragmentStep2 action = (WalletPinFragmentDirections.ActionWalletPinFragmentToWalletPinFragmentStep2)other;
               if (this.pinStep == action.pinStep) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return this.pinStep;
      }

      @Override
      public String toString() {
         return "ActionWalletPinFragmentToWalletPinFragmentStep2(pinStep=" + this.pinStep + ")";
      }
   }

   public static final class WalletPinFragmentActions {
      private WalletPinFragmentActions() {
      }

      public WalletPinFragmentActions(DefaultConstructorMarker marker) {
         this();
      }

      public final NavDirections actionToStep(int pinStep) {
         return (NavDirections)(new WalletPinFragmentDirections.ActionWalletPinFragmentToWalletPinFragmentStep2(pinStep));
      }

      public final NavDirections toStepOne() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.action_walletPinFragment_to_walletPinFragmentStepOne));
      }

      public final NavDirections toStepTwo() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.action_walletPinFragment_to_walletPinFragmentStepTwo));
      }
   }
}
