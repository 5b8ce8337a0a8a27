/*
 * Dagger factory that builds a ReferralViewModel from a referral service provider and a
 * preferences store provider. Each get() call reads both providers at that moment and returns a
 * new view model. Whether instances are shared is therefore up to the providers and to the
 * ViewModel scope that asks for one.
 */
package com.selrabex.referrals;

import dagger.internal.Factory;
import unnamed.PreferencesStore;
import javax.inject.Provider;
import unnamed.ReferralService;

public final class ReferralViewModelFactory implements Factory {

    private final Provider<ReferralService> referralsInteractorProvider;

    private final Provider<PreferencesStore> userPreferencesProvider;

    @Override
    public Object get() {
        // Delegates, so get() and createViewModel() build in the same way.
        return this.createViewModel();
    }

    public ReferralViewModel createViewModel() {
        // The providers are read when this is called, not when the factory is built.
        return new ReferralViewModel(this.referralsInteractorProvider.get(), this.userPreferencesProvider.get());
    }

    public ReferralViewModelFactory(Provider<ReferralService> referralsInteractorProvider, Provider<PreferencesStore> userPreferencesProvider) {
        this.referralsInteractorProvider = referralsInteractorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static ReferralViewModelFactory newInstance(Provider<ReferralService> referralsInteractorProvider, Provider<PreferencesStore> userPreferencesProvider) {
        // Only stores the providers; nothing is built until get is called.
        return new ReferralViewModelFactory(referralsInteractorProvider, userPreferencesProvider);
    }

    /**
     * The name the object graph calls; same as newInstance.
     */
    public static ReferralViewModelFactory create(Provider<ReferralService> referralsInteractorProvider, Provider<PreferencesStore> userPreferencesProvider) {
        return newInstance(referralsInteractorProvider, userPreferencesProvider);
    }
}
