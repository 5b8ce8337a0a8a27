package com.selrabex.models.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the country list read from R.raw.countries: the country's name, its flag emoji,
 * its ISO region code (e.g. "BR") and its dialing prefix (e.g. "+55"). Serializable, because it
 * travels as an intent extra and a navigation argument. The no-argument form has every field
 * null and stands for "no country chosen".
 */
public final class CountryCodeInfo implements Serializable {
   @SerializedName(
      value = "name"
   )
   private final String name;
   @SerializedName(
      value = "flag"
   )
   private final String flag;
   @SerializedName(
      value = "code"
   )
   private final String code;
   @SerializedName(
      value = "dial_code"
   )
   private final String dialCode;

   public CountryCodeInfo(String name, String flag, String code, String dialCode) {
      this.name = name;
      this.flag = flag;
      this.code = code;
      this.dialCode = dialCode;
   }

   public CountryCodeInfo() {
      this(null, null, null, null);
   }

   public final String getName() {
      return this.name;
   }

   public final String getFlag() {
      return this.flag;
   }

   public final String getCode() {
      return this.code;
   }

   /**
    * The ISO region code under the name the verification screens use.
    */
   public final String getCountryCode() {
      return this.code;
   }

   public final String getDialCode() {
      return this.dialCode;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CountryCodeInfo) {
            CountryCodeInfo other = (CountryCodeInfo)o;
            return java.util.Objects.equals(this.name, other.name) && java.util.Objects.equals(this.flag, other.flag)
               && java.util.Objects.equals(this.code, other.code) && java.util.Objects.equals(this.dialCode, other.dialCode);
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.name, this.flag, this.code, this.dialCode);
   }

   @Override
   public String toString() {
      return "CountryCodeInfo(name=" + this.name + ", flag=" + this.flag + ", code=" + this.code + ", dialCode=" + this.dialCode + ")";
   }
}
