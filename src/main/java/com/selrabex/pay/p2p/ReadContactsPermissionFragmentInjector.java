/*
 * Static setters that write dependencies straight into fields of ReadContactsPermissionFragment.
 * Each field has two setter names: injectPermissionHelper, injectPreferences and
 * injectWalletAnalytics only forward to injectPermissionsManager, injectUserPreferences and
 * injectGrowAnalytics. So each pair of names fills one field, and the last call wins.
 */
package com.selrabex.pay.p2p;

import unnamed.PermissionHelper;
import unnamed.PreferencesStore;
import unnamed.WalletAnalytics;

public final class ReadContactsPermissionFragmentInjector {
    
    public static void injectPermissionsManager(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, PermissionHelper permissionsManager) {
        fragment.permissionsManager = permissionsManager;
    }
    
    public static void injectUserPreferences(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, PreferencesStore userPreferences) {
        fragment.userPreferences = userPreferences;
    }
    
    public static void injectGrowAnalytics(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, WalletAnalytics growAnalytics) {
        fragment.growAnalytics = growAnalytics;
    }

    // The names the object graph calls.
    public static void injectPermissionHelper(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, PermissionHelper permissionHelper) {
        // Forwards so the field is assigned in one place only.
        injectPermissionsManager(fragment, permissionHelper);
    }

    public static void injectPreferences(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, PreferencesStore preferences) {
        injectUserPreferences(fragment, preferences);
    }

    public static void injectWalletAnalytics(com.selrabex.pay.p2p.ReadContactsPermissionFragment fragment, WalletAnalytics walletAnalytics) {
        injectGrowAnalytics(fragment, walletAnalytics);
    }
}
