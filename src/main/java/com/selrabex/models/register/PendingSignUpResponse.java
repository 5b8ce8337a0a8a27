/*
 * Single-flag reply that Gson fills from the "success" key. If that key is absent, the field keeps
 * Java's default of false. Equality and hashing depend on the flag alone.
 */
package com.selrabex.models.register;

import com.google.gson.annotations.SerializedName;

public final class PendingSignUpResponse {
   @SerializedName(
      value = "success"
   )
   private boolean success;

   public final boolean isSuccess() {
      return this.success;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PendingSignUpResponse) {
            PendingSignUpResponse other = (PendingSignUpResponse)o;
            if (this.success == other.success) {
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
      // There are only two possible hash values: 1 for true and 0 for false.
      return this.success ? 1 : 0;
   }

   @Override
   public String toString() {
      return "PendingSignUpResponse(success=" + this.success + ")";
   }
}
