/*
 * Dagger factory that builds a SubscriptionViewModel from two providers. Each get call creates a
 * new view model and reads both providers at that moment, so no instance is cached here.
 */
package com.selrabex.subscription;

import br.com.caldador.service.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SubscriptionService2;

public final class SubscriptionViewModelFactory implements Factory {
    private final Provider<SubscriptionService2> subscriptionInteractorProvider;
    private final Provider<UserSession> usersServiceProvider;

    /**
     * Static entry point that only wraps the constructor.
     */
    public static SubscriptionViewModelFactory create(
            Provider<SubscriptionService2> subscriptionInteractorProvider,
            Provider<UserSession> usersServiceProvider
    ) {
        return new SubscriptionViewModelFactory(subscriptionInteractorProvider, usersServiceProvider);
    }

    @Override
    public Object get() {
        return newSubscriptionViewModel();
    }

    public SubscriptionViewModelFactory(
            Provider<SubscriptionService2> subscriptionInteractorProvider,
            Provider<UserSession> usersServiceProvider) {
        this.subscriptionInteractorProvider = subscriptionInteractorProvider;
        this.usersServiceProvider = usersServiceProvider;
    }

    public SubscriptionViewModel newSubscriptionViewModel() {
        // Both providers are queried on every call, so the view model receives whatever each
        // provider currently supplies.
        return new SubscriptionViewModel(subscriptionInteractorProvider.get(), usersServiceProvider.get());
    }
}
