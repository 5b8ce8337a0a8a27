/*
 * Holds a phone number and a CountryCodeInfo passed as navigation arguments, and rebuilds them
 * from a Bundle. The static fromBundle forwards to the shared Companion, which checks each key in
 * turn and throws IllegalArgumentException when one is absent or null. Objects are immutable
 * values whose equality, hash and text cover both fields.
 */
package com.selrabex.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.selrabex.models.register.CountryCodeInfo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class MessageSentValidationFragmentArgs implements NavArgs {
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
         * Checks phoneNumber before countryCodeInfo, so a bundle lacking both reports phoneNumber
         * first.
         */
        public final MessageSentValidationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // The class loader is set before any read so a parcelled CountryCodeInfo can be
            // rebuilt with the app's classes.
            bundle.setClassLoader(MessageSentValidationFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("phoneNumber")) {
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("phoneNumber");
            // A key that is present but mapped to null passes containsKey and is rejected here.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("countryCodeInfo")) {
                throw new IllegalArgumentException("Required argument \"countryCodeInfo\" is missing and does not have an android:defaultValue");
            } else {
                // The value can only have been stored in a Bundle if CountryCodeInfo is Parcelable
                // or Serializable; if neither holds, this throws UnsupportedOperationException
                // before reading.
                if (!Parcelable.class.isAssignableFrom(CountryCodeInfo.class) && !Serializable.class.isAssignableFrom(CountryCodeInfo.class)) {
                    throw new UnsupportedOperationException(CountryCodeInfo.class.getName() + " must implement " + "Parcelable or Serializable or must be an Enum.");
                }
                // Bundle.get is untyped, so this cast throws ClassCastException if the key holds
                // another type.
                CountryCodeInfo info = (CountryCodeInfo) bundle.get("countryCodeInfo");
                if (info == null) {
                    throw new IllegalArgumentException("Argument \"countryCodeInfo\" is marked as non-null but was passed a null value.");
                }
                return new MessageSentValidationFragmentArgs(string, info);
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
     * Both values must be non-null; a null throws before either field is assigned.
     */
    public MessageSentValidationFragmentArgs(String str, CountryCodeInfo countryCodeInfo) {
        Intrinsics.checkParameterIsNotNull(str, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(countryCodeInfo, "countryCodeInfo");
        this.phoneNumber = str;
        this.countryCodeInfo = countryCodeInfo;
    }

    public static final MessageSentValidationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * The same instance is equal; otherwise the other object must be this class with an equal
     * phone number and country info.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageSentValidationFragmentArgs) {
                MessageSentValidationFragmentArgs messageSentValidationFragmentArgs = (MessageSentValidationFragmentArgs) obj;
                if (Intrinsics.areEqual(this.phoneNumber, messageSentValidationFragmentArgs.phoneNumber) && Intrinsics.areEqual(this.countryCodeInfo, messageSentValidationFragmentArgs.countryCodeInfo)) {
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
        // The result is 31 * hash(phoneNumber) + hash(countryCodeInfo), with a null field counting
        // as 0; e.g. hashes 2 and 5 give 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CountryCodeInfo countryCodeInfo = this.countryCodeInfo;
        if (countryCodeInfo != null) {
            i = countryCodeInfo.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "MessageSentValidationFragmentArgs(phoneNumber=" + this.phoneNumber + ", countryCodeInfo=" + this.countryCodeInfo + ")";
    }
}
