/*
 * Holds a balance check result mapped to JSON keys by Gson: a flag for whether a trip is allowed,
 * the balance as a MonetaryAmount and a URL string. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CheckBalanceResponse {
   @SerializedName(
      value = "allowTrip"
   )
   private boolean allowTrip;
   @SerializedName(
      value = "formattedBalance"
   )
   private MonetaryAmount formattedBalance;
   @SerializedName(
      value = "addBalanceUrl"
   )
   private String addBalanceUrl;

   /**
    * The field has no initializer and no constructor here assigns it, so this returns null until
    * something sets it.
    */
   public final MonetaryAmount getFormattedBalance() {
      return this.formattedBalance;
   }

   public int hashCode() {
      // The flag counts as 1 or 0, and each later field is folded in after multiplying by 31. A
      // null amount or URL adds 0, so an all-default instance hashes to 0.
      int result = (this.allowTrip ? 1 : 0) * 31;
      MonetaryAmount balance = this.formattedBalance;
      int balanceHash;
      if (balance != null) {
         balanceHash = balance.hashCode();
      } else {
         balanceHash = 0;
      }

      String url = this.addBalanceUrl;
      return (result + balanceHash) * 31 + (url != null ? url.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CheckBalanceResponse) {
            CheckBalanceResponse that = (CheckBalanceResponse)other;
            if (this.allowTrip == that.allowTrip && Intrinsics.areEqual(this.formattedBalance, that.formattedBalance) && Intrinsics.areEqual(this.addBalanceUrl, that.addBalanceUrl)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public String toString() {
      return "CheckBalanceResponse(allowTrip=" + this.allowTrip + ", formattedBalance=" + this.formattedBalance + ", addBalanceUrl=" + this.addBalanceUrl + ")";
   }
}
