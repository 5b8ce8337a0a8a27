/*
 * Holds referral details: a link, a code and how many times the code was used. The constructor and
 * copy take the link as referralLink, but it is stored and mapped to JSON as dynamicLink. Only the
 * link can change after construction. copy$default fills any argument whose mask bit is set from
 * the source and then calls copy, which builds a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReferralInfo {
   @SerializedName(
      value = "dynamicLink"
   )
   private String dynamicLink;
   @SerializedName(
      value = "referralCode"
   )
   private String referralCode;
   @SerializedName(
      value = "referralCodeUsages"
   )
   private final int referralCodeUsages;

   public final String getDynamicLink() {
      return this.dynamicLink;
   }

   /**
    * Rejects null, matching the constructor. The new link changes equality and the hash, so remove
    * the instance from hash-based collections before calling.
    */
   public final void setDynamicLink(String value) {
      Intrinsics.checkParameterIsNotNull(value, "<set-?>");
      this.dynamicLink = value;
   }

   public final String getReferralCode() {
      return this.referralCode;
   }

   public final int getReferralCodeUsages() {
      return this.referralCodeUsages;
   }

   public ReferralInfo(String referralLink, String referralCode, int referralCodeUsages) {
      Intrinsics.checkParameterIsNotNull(referralLink, "referralLink");
      Intrinsics.checkParameterIsNotNull(referralCode, "referralCode");
      this.dynamicLink = referralLink;
      this.referralCode = referralCode;
      this.referralCodeUsages = referralCodeUsages;
   }

   public final ReferralInfo copy(String referralLink, String referralCode, int referralCodeUsages) {
      Intrinsics.checkParameterIsNotNull(referralLink, "referralLink");
      Intrinsics.checkParameterIsNotNull(referralCode, "referralCode");
      // Always builds a new object and never reads the receiver's fields, so every value must be
      // passed in.
      return new ReferralInfo(referralLink, referralCode, referralCodeUsages);
   }

   // Kotlin default-arguments copy: each set mask bit keeps the source's value
   public static ReferralInfo copy$default(ReferralInfo source, String referralLink, String referralCode, int referralCodeUsages, int defaultsMask, Object marker) {
      // For example, a mask of 5 keeps the link and usage count from source and takes the new
      // code. A mask of 7 returns a copy equal to source.
      if ((defaultsMask & 1) != 0) {
         referralLink = source.dynamicLink;
      }

      if ((defaultsMask & 2) != 0) {
         referralCode = source.referralCode;
      }

      if ((defaultsMask & 4) != 0) {
         referralCodeUsages = source.referralCodeUsages;
      }

      return source.copy(referralLink, referralCode, referralCodeUsages);
   }

   public String toString() {
      // The labels referralLink and referralNumber print the dynamicLink and referralCodeUsages
      // fields.
      return "ReferralInfo(referralLink=" + this.dynamicLink + ", referralCode=" + this.referralCode + ", referralNumber=" + this.referralCodeUsages + ")";
   }

   public int hashCode() {
      String text = this.dynamicLink;
      int codeHash = 0;
      int linkHash;
      if (text != null) {
         linkHash = text.hashCode();
      } else {
         linkHash = 0;
      }

      text = this.referralCode;
      if (text != null) {
         codeHash = text.hashCode();
      }

      // The usage count is added as is, so with a null link and code the hash equals the count.
      return (linkHash * 31 + codeHash) * 31 + this.referralCodeUsages;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReferralInfo) {
            ReferralInfo that = (ReferralInfo)other;
            if (Intrinsics.areEqual(this.dynamicLink, that.dynamicLink) && Intrinsics.areEqual(this.referralCode, that.referralCode) && this.referralCodeUsages == that.referralCodeUsages) {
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
