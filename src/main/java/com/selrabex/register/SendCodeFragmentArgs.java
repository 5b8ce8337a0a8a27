/*
 * Carries the phone number and CountryCodeInfo handed to a screen through navigation, and restores
 * them from a Bundle. The static fromBundle delegates to the Companion singleton, which validates
 * keys one by one and throws IllegalArgumentException for a missing or null value. Instances never
 * change after construction; equals, hashCode and toString use both fields.
 */
package com.selrabex.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.selrabex.models.register.CountryCodeInfo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class SendCodeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final CountryCodeInfo countryCodeInfo;
    private final String phoneNumber;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The checks run in this order: phoneNumber presence, its value, then countryCodeInfo
         * presence, its type and its value; the first failure wins.
         */
        public final SendCodeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Setting the loader first lets a parcelled CountryCodeInfo be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(SendCodeFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("phoneNumber")) {
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("phoneNumber");
            // getString yields null both for a null value and for a value of another type, so
            // either case ends here.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("countryCodeInfo")) {
                throw new IllegalArgumentException("Required argument \"countryCodeInfo\" is missing and does not have an android:defaultValue");
            } else {
                // Guards the untyped read: only a Parcelable or Serializable CountryCodeInfo can
                // travel in a Bundle, otherwise this throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(CountryCodeInfo.class) && !Serializable.class.isAssignableFrom(CountryCodeInfo.class)) {
                    throw new UnsupportedOperationException(CountryCodeInfo.class.getName() + " must implement " + "Parcelable or Serializable or must be an Enum.");
                }
                // Casting the raw value throws ClassCastException when the key holds something
                // else.
                CountryCodeInfo info = (CountryCodeInfo) bundle.get("countryCodeInfo");
                if (info == null) {
                    throw new IllegalArgumentException("Argument \"countryCodeInfo\" is marked as non-null but was passed a null value.");
                }
                return new SendCodeFragmentArgs(string, info);
            }
        }
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final CountryCodeInfo getCountryCodeInfo() {
        return this.countryCodeInfo;
    }

    /**
     * Rejects a null phone number or country info before storing anything.
     */
    public SendCodeFragmentArgs(String str, CountryCodeInfo countryCodeInfo) {
        Intrinsics.checkParameterIsNotNull(str, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(countryCodeInfo, "countryCodeInfo");
        this.phoneNumber = str;
        this.countryCodeInfo = countryCodeInfo;
    }

    public static final SendCodeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Equal when identical, or when the other is this class with a matching phone number and
     * country info.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendCodeFragmentArgs) {
                SendCodeFragmentArgs sendCodeFragmentArgs = (SendCodeFragmentArgs) obj;
                if (Intrinsics.areEqual(this.phoneNumber, sendCodeFragmentArgs.phoneNumber) && Intrinsics.areEqual(this.countryCodeInfo, sendCodeFragmentArgs.countryCodeInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        String str = this.phoneNumber;
        // The hash is 31 * the phoneNumber hash + the countryCodeInfo hash, with nulls as 0; e.g.
        // 3 and 4 give 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CountryCodeInfo countryCodeInfo = this.countryCodeInfo;
        if (countryCodeInfo != null) {
            i = countryCodeInfo.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "SendCodeFragmentArgs(phoneNumber=" + this.phoneNumber + ", countryCodeInfo=" + this.countryCodeInfo + ")";
    }
}
