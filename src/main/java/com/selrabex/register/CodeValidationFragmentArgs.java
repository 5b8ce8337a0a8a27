/*
 * Holds the two navigation arguments a code-validation screen needs, a phone number and a
 * CountryCodeInfo, and rebuilds them from an argument Bundle. The static fromBundle delegates to
 * Companion.fromBundle. That method checks each key in turn and throws before constructing
 * anything if a value is absent or null, so a built instance has both fields non-null. equals and
 * hashCode compare by the two fields, so two instances built from the same values are
 * interchangeable as map keys.
 */
package com.selrabex.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.selrabex.models.register.CountryCodeInfo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CodeValidationFragmentArgs implements NavArgs {
   private final String phoneNumber;
   private final CountryCodeInfo countryCodeInfo;
   /**
    * The single shared Companion instance, which the static fromBundle forwards to.
    */
   public static final CodeValidationFragmentArgs.Companion Companion = new CodeValidationFragmentArgs.Companion((DefaultConstructorMarker)null);

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final CountryCodeInfo getCountryCodeInfo() {
      return this.countryCodeInfo;
   }

   /**
    * Both arguments are null-checked and the call throws if either is null, so the fields are
    * never null after construction.
    */
   public CodeValidationFragmentArgs(String phoneNumber, CountryCodeInfo countryCodeInfo) {
      Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
      Intrinsics.checkParameterIsNotNull(countryCodeInfo, "countryCodeInfo");
      this.phoneNumber = phoneNumber;
      this.countryCodeInfo = countryCodeInfo;
   }

   public static final CodeValidationFragmentArgs fromBundle(Bundle bundle) throws Throwable {
      return Companion.fromBundle(bundle);
   }

   @Override
   public String toString() {
      return "CodeValidationFragmentArgs(phoneNumber=" + this.phoneNumber + ", countryCodeInfo=" + this.countryCodeInfo + ")";
   }

   /**
    * Combines the field hashes as 31 * phoneHash + infoHash, using 0 for a null field. For
    * example, a phone hash of 5 and an info hash of 2 give 5 * 31 + 2 = 157. Equal instances get
    * equal hashes because equals compares the same two fields.
    */
   @Override
   public int hashCode() {
      String phone = this.phoneNumber;
      int phoneHash;
      if (phone != null) {
         phoneHash = phone.hashCode();
      } else {
         phoneHash = 0;
      }

      int result = phoneHash * 31;
      CountryCodeInfo info = this.countryCodeInfo;
      int infoHash;
      if (info != null) {
         infoHash = info.hashCode();
      } else {
         infoHash = 0;
      }

      return result + infoHash;
   }

   @Override
   public boolean equals(Object o) {
      // The same reference returns true at once; otherwise the other object must be of this type
      // and both fields must match under null-tolerant equality.
      if (this != o) {
         if (o instanceof CodeValidationFragmentArgs) {
            CodeValidationFragmentArgs other = (CodeValidationFragmentArgs)o;
            if (Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.countryCodeInfo, other.countryCodeInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public final CodeValidationFragmentArgs fromBundle(Bundle bundle) throws Throwable {
         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         // Sets the class loader so the CountryCodeInfo value stored in the bundle can be
         // unmarshalled with this app's classes.
         bundle.setClassLoader(CodeValidationFragmentArgs.class.getClassLoader());
         // Checks run in a fixed order: phoneNumber present, phoneNumber non-null, countryCodeInfo
         // present, type supported, then countryCodeInfo non-null. The first failing check throws
         // and the rest are not reached.
         if (!bundle.containsKey("phoneNumber")) {
            throw (Throwable)(new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue"));
         } else {
            String phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
               throw (Throwable)(new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value."));
            } else if (!bundle.containsKey("countryCodeInfo")) {
               throw (Throwable)(new IllegalArgumentException("Required argument \"countryCodeInfo\" is missing and does not have an android:defaultValue"));
            } else if (Parcelable.class.isAssignableFrom(CountryCodeInfo.class) ? true : Serializable.class.isAssignableFrom(CountryCodeInfo.class)) {
               CountryCodeInfo info = (CountryCodeInfo)bundle.get("countryCodeInfo");
               if (info == null) {
                  throw (Throwable)(new IllegalArgumentException("Argument \"countryCodeInfo\" is marked as non-null but was passed a null value."));
               } else {
                  return new CodeValidationFragmentArgs(phoneNumber, info);
               }
            } else {
               throw (Throwable)(new UnsupportedOperationException(CountryCodeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
         }
      }

      private Companion() {
      }

      /**
       * The public constructor takes only a marker argument and forwards to the private one; the
       * static Companion field is created through it.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
