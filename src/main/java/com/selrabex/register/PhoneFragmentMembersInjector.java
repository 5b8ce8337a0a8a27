/*
 * Static setters that write a ViewModelFactory, PreferencesStore and Analytics straight into a
 * PhoneFragment's public fields; no value is checked, so a null passed in is stored as is.
 */
package com.selrabex.register;

import unnamed.Analytics;
import unnamed.PreferencesStore;
import com.selrabex.viewmodel.ViewModelFactory;

public final class PhoneFragmentMembersInjector {
    public static void injectFactory(PhoneFragment phoneFragment, ViewModelFactory viewModelFactory) {
        phoneFragment.factory = viewModelFactory;
    }

    public static void injectUserPreferences(PhoneFragment phoneFragment, PreferencesStore preferencesStore) {
        phoneFragment.userPreferences = preferencesStore;
    }

    public static void injectAnalytics(PhoneFragment phoneFragment, Analytics analytics) {
        phoneFragment.analytics = analytics;
    }
}
