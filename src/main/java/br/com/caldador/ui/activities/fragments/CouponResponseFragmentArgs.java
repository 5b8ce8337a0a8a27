/*
 * Typed navigation argument for the coupon-response screen, carrying one coupon code. toBundle
 * writes it under the key "couponCode" and fromBundle reads it back, rejecting a missing key or a
 * null value. equals, hashCode and toString all depend only on the code. RedeemCouponDirections
 * writes the same key when navigating here.
 */
package br.com.caldador.ui.activities.fragments;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class CouponResponseFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion();
   private final String couponCode;
   
   public CouponResponseFragmentArgs(String couponCode) {
      this.couponCode = couponCode;
   }
   
   public final String getCouponCode() {
      return this.couponCode;
   }
   
   /**
    * The key must match the one fromBundle reads and the one RedeemCouponAction writes.
    */
   public final Bundle toBundle() {
      Bundle result = new Bundle();
      result.putString("couponCode", this.couponCode);
      return result;
   }
   
   public static final CouponResponseFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }
   
   @Override
   public boolean equals(Object other) {
      // Two instances are equal when their codes are equal, and two null codes also count as
      // equal.
      if (this != other) {
         if (other instanceof CouponResponseFragmentArgs) {
            CouponResponseFragmentArgs args = (CouponResponseFragmentArgs) other;
            if (Objects.equals(this.couponCode, args.couponCode)) {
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
      // A null code hashes to 0, which keeps hashCode consistent with equals.
      return code != null ? code.hashCode() : 0;
   }
   
   @Override
   public String toString() {
      return "CouponResponseFragmentArgs(couponCode=" + this.couponCode + ")";
   }
   
   public static final class Companion {
      private Companion() {}
      
      public final CouponResponseFragmentArgs fromBundle(Bundle bundle) {
         // The class loader is set before any value is read from the Bundle.
         bundle.setClassLoader(CouponResponseFragmentArgs.class.getClassLoader());
         // A missing key and a key present with a null value are reported as separate errors.
         if (!bundle.containsKey("couponCode")) {
            throw new IllegalArgumentException("Required argument \"couponCode\" is missing and does not have an android:defaultValue");
         } else {
            String couponCode = bundle.getString("couponCode");
            if (couponCode == null) {
               throw new IllegalArgumentException("Argument \"couponCode\" is marked as non-null but was passed a null value.");
            } else {
               return new CouponResponseFragmentArgs(couponCode);
            }
         }
      }
   }
}
