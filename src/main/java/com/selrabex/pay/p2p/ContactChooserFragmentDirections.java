/*
 * Builds the navigation action that leads from the contact chooser to the no-account screen for
 * one contact. The static shortcut and the shared factory both end in the private action class,
 * which reports a fixed action id and packs the contact name into a Bundle under the key
 * "contactName". NoAccountFragmentArgs.fromBundle reads that same key on the other side, so the
 * two strings must stay identical or the destination throws. Actions compare by contact name
 * alone.
 */
package com.selrabex.pay.p2p;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import unnamed.R;

public final class ContactChooserFragmentDirections {
    /**
     * The only factory instance there is, because NavigationActionFactory's constructor is
     * private.
     */
    @org.jetbrains.annotations.NotNull
    public static final NavigationActionFactory factory = new NavigationActionFactory();

    /**
     * The static form ContactChooserFragment calls; same as factory.createNoGrinAccountAction.
     */
    public static NavDirections actionContactChooserFragmentToNoGrinAccountFragment(java.lang.String contactName) {
        return factory.createNoGrinAccountAction(contactName);
    }
    
    public ContactChooserFragmentDirections() {
        super();
    }
    
    /**
     * Immutable value object. Two actions with the same contact name are equal and hash the same,
     * so code that compares directions treats them as one navigation.
     */
    private static final class ActionContactChooserFragmentToNoGrinAccountFragment implements NavDirections {
        @org.jetbrains.annotations.NotNull
        private final java.lang.String contactName;
        
        public ActionContactChooserFragmentToNoGrinAccountFragment(@org.jetbrains.annotations.NotNull
        java.lang.String contactName) {
            super();
            this.contactName = contactName;
        }
        
        @java.lang.Override
        public int getActionId() {
            return R.id.action_contactChooserFragment_to_noGrinAccountFragment;
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public android.os.Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that changes the returned arguments
            // does not change what later calls return.
            Bundle bundle = new Bundle();
            bundle.putString("contactName", contactName);
            return bundle;
        }
        
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            // The same reference returns true at once. Otherwise both must be this action type and
            // have equal names by Objects.equals, which also counts two null names as equal.
            if (this != other) {
                if (other instanceof ActionContactChooserFragmentToNoGrinAccountFragment) {
                    ActionContactChooserFragmentToNoGrinAccountFragment action = (ActionContactChooserFragmentToNoGrinAccountFragment) other;
                    if (Objects.equals(contactName, action.contactName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @java.lang.Override
        public int hashCode() {
            String contactName = this.contactName;
            // A null name hashes to 0, which matches equals treating two null names as equal.
            return contactName != null ? contactName.hashCode() : 0;
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "ActionContactChooserFragmentToNoGrinAccountFragment(contactName=" + contactName + ")";
        }
    }
    
    public static final class NavigationActionFactory {
        
        /**
         * Create the action that opens the no-account screen for a contact
         *
         * @param contactName of type String.[java.lang.String]
         * @return [NavDirections]
         */
        @org.jetbrains.annotations.NotNull
        public final NavDirections createNoGrinAccountAction(@org.jetbrains.annotations.NotNull
        java.lang.String contactName) {
            return new ActionContactChooserFragmentToNoGrinAccountFragment(contactName);
        }
        
        /**
         * The private constructor keeps the static factory field the only instance.
         */
        private NavigationActionFactory() {
            super();
        }
    }
}
