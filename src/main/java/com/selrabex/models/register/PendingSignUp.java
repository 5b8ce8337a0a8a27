/*
 * Immutable sign-up request body whose four fields Gson reads and writes under the JSON keys in
 * the annotations. The constructor rejects a null for any field. equals and hashCode both use all
 * four fields in the same order, so two instances that are equal also hash alike.
 */
package com.selrabex.models.register;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PendingSignUp {
   @SerializedName(
      value = "phoneNumber"
   )
   private final String phoneNumber;
   @SerializedName(
      value = "countryCode"
   )
   private final String countryCode;
   @SerializedName(
      value = "verificationMethod"
   )
   private final VerificationMethod verificationMethod;
   @SerializedName(
      value = "hash"
   )
   private final String hash;

   /**
    * Each Intrinsics check throws on a null argument before any field is assigned.
    */
   public PendingSignUp(String phoneNumber, String countryCode, VerificationMethod verificationMethod, String hash) {
      Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
      Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
      Intrinsics.checkParameterIsNotNull(verificationMethod, "verificationMethod");
      Intrinsics.checkParameterIsNotNull(hash, "hash");
      this.phoneNumber = phoneNumber;
      this.countryCode = countryCode;
      this.verificationMethod = verificationMethod;
      this.hash = hash;
   }

   @Override
   public int hashCode() {
      String text = this.phoneNumber;
      int phoneNumberHash;
      if (text != null) {
         phoneNumberHash = text.hashCode();
      } else {
         phoneNumberHash = 0;
      }

      // Starting at 0 lets a null hash field contribute 0 without an else branch; the other three
      // fields take 0 through their own else branches.
      int hashFieldHash = 0;
      text = this.countryCode;
      int countryCodeHash;
      if (text != null) {
         countryCodeHash = text.hashCode();
      } else {
         countryCodeHash = 0;
      }

      VerificationMethod method = this.verificationMethod;
      int methodHash;
      if (method != null) {
         methodHash = method.hashCode();
      } else {
         methodHash = 0;
      }

      text = this.hash;
      if (text != null) {
         hashFieldHash = text.hashCode();
      }

      // Folds the four field hashes with multiplier 31, in int arithmetic that wraps on overflow.
      // For example, if every field hashes to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
      // Swapping two fields' values changes the result.
      return ((phoneNumberHash * 31 + countryCodeHash) * 31 + methodHash) * 31 + hashFieldHash;
   }

   @Override
   public boolean equals(Object o) {
      // The identity check returns true at once; a null argument fails the instanceof test and
      // yields false.
      if (this != o) {
         if (o instanceof PendingSignUp) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals on the
            // first value.
            PendingSignUp other = (PendingSignUp)o;
            // the Object casts select the equality overload rather than the (Object, String) one
            if (Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.verificationMethod, other.verificationMethod) && Intrinsics.areEqual(this.hash, other.hash)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      // Prints every field, hash included, in declaration order.
      return "PendingSignUp(phoneNumber=" + this.phoneNumber + ", countryCode=" + this.countryCode + ", verificationMethod=" + this.verificationMethod + ", hash=" + this.hash + ")";
   }
}
