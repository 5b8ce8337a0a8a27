/*
 * Navigation directions from the redeem-coupon screen to the coupon-response screen. The redeem
 * method and Companion.create both build a RedeemCouponAction, which holds the entered code. It
 * writes the code under the same "couponCode" key that CouponResponseFragmentArgs.fromBundle
 * reads. Equality and hashing depend only on the code.
 */
package br.com.caldador.ui.activities.fragments;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import unnamed.R;

public final class RedeemCouponDirections {
   public static final Companion Companion = new Companion();

   /** The call form RedeemCouponFragment uses: the redeem action carrying the entered code. */
   public static NavDirections redeemCoupon(String couponCode) {
      return Companion.create(couponCode);
   }
   
   /**
    * Pairs a fixed action id with a fresh argument Bundle built on each getArguments call.
    */
   private static final class RedeemCouponAction implements NavDirections {
      private final String couponCode;
      
      public RedeemCouponAction(String couponCode) {
         this.couponCode = couponCode;
      }
      
      @Override
      public Bundle getArguments() {
         Bundle result = new Bundle();
         // This key must match the one CouponResponseFragmentArgs reads. A null code is stored as
         // is and is then rejected on the receiving side.
         result.putString("couponCode", this.couponCode);
         return result;
      }
      
      @Override
      public int getActionId() {
         return R.id.action_redeemCouponFragment_to_couponResponseFragment;
      }
      
      @Override
      public boolean equals(Object other) {
         // Equal when the codes are equal; the action id is the same for every instance, so it is
         // not compared.
         if (this != other) {
            if (other instanceof RedeemCouponDirections.RedeemCouponAction) {
               RedeemCouponDirections.RedeemCouponAction action = (RedeemCouponDirections.RedeemCouponAction) other;
               if (Objects.equals(this.couponCode, action.couponCode)) {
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
         String code = this.couponCode;
         // A null code hashes to 0, consistent with equals.
         return code != null ? code.hashCode() : 0;
      }
      
      @Override
      public String toString() {
         return "ActionRedeemCouponFragmentToCouponResponseFragment(couponCode=" + this.couponCode + ")";
      }
   }
   
   public static final class Companion {
      private Companion() {}
      
      /**
       * Returns a new action each time; callers see it only as NavDirections.
       */
      public final NavDirections create(String couponCode) {
         return new RedeemCouponDirections.RedeemCouponAction(couponCode);
      }
   }
}
