/*
 * Typed navigation arguments for the no-account screen, holding one contact name. fromBundle
 * checks the Bundle that ContactChooserFragmentDirections fills under the key "contactName" and
 * turns it into this value object. It rejects a missing key and a null value with different
 * messages. Equality and hashing depend on the name alone.
 */
package com.selrabex.pay.p2p;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class NoAccountFragmentArgs implements NavArgs {
    /**
     * The single factory instance that the static fromBundle delegates to.
     */
    @org.jetbrains.annotations.NotNull
    public static final NoAccountFragmentArgsFactory factory = new NoAccountFragmentArgsFactory();
    @org.jetbrains.annotations.NotNull
    private final java.lang.String contactName;
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getContactName() {
        return contactName;
    }
    
    public NoAccountFragmentArgs(@org.jetbrains.annotations.NotNull
    java.lang.String contactName) {
        super();
        this.contactName = contactName;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "NoAccountFragmentArgs(contactName=" + contactName + ")";
    }
    
    @java.lang.Override
    public int hashCode() {
        // Returns 0 for a null name, in step with equals.
        String contactName = this.contactName;
        return contactName != null ? contactName.hashCode() : 0;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        // Same reference gives true. A different object must also be NoAccountFragmentArgs with an
        // Objects.equals name, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof NoAccountFragmentArgs) {
                NoAccountFragmentArgs args = (NoAccountFragmentArgs) other;
                if (Objects.equals(contactName, args.contactName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.NotNull
    public static final NoAccountFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull
    android.os.Bundle bundle) {
        return factory.fromBundle(bundle);
    }
    
    public static final class NoAccountFragmentArgsFactory {
        
        /**
         * @param bundle of type Bundle [android.os.Bundle]
         * @return [NoAccountFragmentArgs]
         */
        @org.jetbrains.annotations.NotNull
        public final NoAccountFragmentArgs fromBundle(@org.jetbrains.annotations.NotNull
        android.os.Bundle bundle) {
            // The class loader is set before any read so that values in the Bundle are
            // unmarshalled with this app's class loader.
            bundle.setClassLoader(NoAccountFragmentArgs.class.getClassLoader());
            // containsKey tells an absent key from a key mapped to null. A Bundle without
            // "contactName" fails here, while putString("contactName", null) passes here and fails
            // at the null check below.
            if (!bundle.containsKey("contactName")) {
                throw new IllegalArgumentException("Required argument \"contactName\" is missing and does not have an android:defaultValue");
            }
            String contactName = bundle.getString("contactName");
            // getString also returns null when the stored value is not a String, so that case ends
            // in this exception too.
            if (contactName == null) {
                throw new IllegalArgumentException("Argument \"contactName\" is marked as non-null but was passed a null value.");
            }
            return new NoAccountFragmentArgs(contactName);
        }
        
        private NoAccountFragmentArgsFactory() {
            super();
        }
    }
}
