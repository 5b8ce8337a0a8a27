/*
 * Immutable phone entry that pairs a number string with a CountryCodeInfo. Gson maps it under the
 * keys "phone" and "countryCodeInfo". The constructor rejects nulls. equals and hashCode combine
 * both fields, and hashing depends on CountryCodeInfo's own hashCode.
 */
package com.selrabex.models.register;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Phone {
   @SerializedName(
      value = "phone"
   )
   private final String phone;
   @SerializedName(
      value = "countryCodeInfo"
   )
   private final CountryCodeInfo countryCodeInfo;

   public Phone(String phone, CountryCodeInfo countryCodeInfo) {
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      Intrinsics.checkParameterIsNotNull(countryCodeInfo, "countryCodeInfo");
      this.phone = phone;
      this.countryCodeInfo = countryCodeInfo;
   }

   /**
    * Returns the stored number exactly as given; no formatting is applied.
    */
   public final String getPhone() {
      return this.phone;
   }

   public final CountryCodeInfo getCountryCodeInfo() {
      return this.countryCodeInfo;
   }

   @Override
   public int hashCode() {
      String phone = this.phone;
      int phoneHash;
      if (phone != null) {
         phoneHash = phone.hashCode();
      } else {
         phoneHash = 0;
      }

      CountryCodeInfo info = this.countryCodeInfo;
      int infoHash = 0;
      if (info != null) {
         infoHash = info.hashCode();
      }

      // Two fields fold as phoneHash*31 + infoHash. For example, phone "1" hashes to 49, so the
      // result is 1519 plus the info hash.
      return phoneHash * 31 + infoHash;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Phone) {
            // Equal only when both the number string and the CountryCodeInfo compare equal.
            Phone other = (Phone)o;
            // the Object casts select the equality overload rather than the (Object, String) one
            if (Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.countryCodeInfo, other.countryCodeInfo)) {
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
      return "Phone(phone=" + this.phone + ", countryCodeInfo=" + this.countryCodeInfo + ")";
   }
}
