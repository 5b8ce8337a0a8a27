/*
 * Holds per-field validation messages that Gson fills from the keys "countryCode", "phoneNumber"
 * and "verificationMethod". Any key the server omits stays null. There is no constructor or
 * setter, so deserialization is the only way values arrive. verificationMethod is kept as a plain
 * String rather than the VerificationMethod enum, so whatever text the server sends fits.
 */
package com.selrabex.models.register;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PhoneValidationErrors {
   @SerializedName(
      value = "countryCode"
   )
   private String countryCode;
   @SerializedName(
      value = "phoneNumber"
   )
   private String phoneNumber;
   @SerializedName(
      value = "verificationMethod"
   )
   private String verificationMethod;

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PhoneValidationErrors) {
            PhoneValidationErrors other = (PhoneValidationErrors)o;
            // the Object casts select the equality overload rather than the (Object, String) one
            if (Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.verificationMethod, other.verificationMethod)) {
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
      String text = this.countryCode;
      int countryCodeHash;
      if (text != null) {
         countryCodeHash = text.hashCode();
      } else {
         countryCodeHash = 0;
      }

      // Preset to 0 so that a null verificationMethod adds nothing.
      int methodHash = 0;
      text = this.phoneNumber;
      int phoneNumberHash;
      if (text != null) {
         phoneNumberHash = text.hashCode();
      } else {
         phoneNumberHash = 0;
      }

      text = this.verificationMethod;
      if (text != null) {
         methodHash = text.hashCode();
      }

      // Folds in countryCode, phoneNumber, verificationMethod order. If all three are null, the
      // result is 0.
      return (countryCodeHash * 31 + phoneNumberHash) * 31 + methodHash;
   }

   @Override
   public String toString() {
      return "PhoneValidationErrors(countryCode=" + this.countryCode + ", phoneNumber=" + this.phoneNumber + ", verificationMethod=" + this.verificationMethod + ")";
   }
}
