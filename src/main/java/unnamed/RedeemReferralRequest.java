/*
 * Wraps a single referral code for a redeem request, mapped to the JSON key referralCode by Gson.
 * Equality and hashing use that code alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RedeemReferralRequest {
   @SerializedName(
      value = "referralCode"
   )
   private String referralCode;

   /**
    * Throws on a null code. The field has no setter, so the code stays as given.
    */
   public RedeemReferralRequest(String referralCode) {
      Intrinsics.checkParameterIsNotNull(referralCode, "referralCode");
      this.referralCode = referralCode;
   }

   public String toString() {
      return "RedeemReferralRequest(referralCode=" + this.referralCode + ")";
   }

   public int hashCode() {
      String code = this.referralCode;
      // The null branch gives 0. It is reached only if the field was filled without going through
      // this constructor.
      return code != null ? code.hashCode() : 0;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RedeemReferralRequest) {
            RedeemReferralRequest that = (RedeemReferralRequest)other;
            if (Intrinsics.areEqual(this.referralCode, that.referralCode)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
