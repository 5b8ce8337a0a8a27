/*
 * Static setters that place a ViewModelFactory, PreferencesStore and Analytics into the matching
 * public fields of a MessageSentValidationFragment. Each call writes one field directly with no
 * null check, so the fragment keeps whatever value is passed.
 */
package com.selrabex.register;

import unnamed.Analytics;
import unnamed.PreferencesStore;
import com.selrabex.viewmodel.ViewModelFactory;

public final class MessageSentValidationFragmentMembersInjector {
    public static void injectFactory(MessageSentValidationFragment messageSentValidationFragment, ViewModelFactory viewModelFactory) {
        messageSentValidationFragment.factory = viewModelFactory;
    }

    public static void injectUserPreferences(MessageSentValidationFragment messageSentValidationFragment, PreferencesStore preferencesStore) {
        messageSentValidationFragment.userPreferences = preferencesStore;
    }

    public static void injectAnalytics(MessageSentValidationFragment messageSentValidationFragment, Analytics analytics) {
        messageSentValidationFragment.analytics = analytics;
    }
}
