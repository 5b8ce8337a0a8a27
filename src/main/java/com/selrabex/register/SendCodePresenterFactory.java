/*
 * Dagger factory for RegisterViewModel2: get delegates to newInstance, which wraps a
 * PhoneVerificationService fetched from the provider, so each call yields a fresh view model.
 */
package com.selrabex.register;

import dagger.internal.Factory;
import unnamed.PhoneVerificationService;
import javax.inject.Provider;

public final class SendCodePresenterFactory implements Factory {
    private final Provider<PhoneVerificationService> provider;

    public RegisterViewModel2 newInstance() {
        return new RegisterViewModel2(this.provider.get());
    }

    public final Object get() {
        return newInstance();
    }

    public SendCodePresenterFactory(Provider<PhoneVerificationService> provider) {
        this.provider = provider;
    }

    /**
     * Static shortcut equal to calling the constructor.
     */
    public static SendCodePresenterFactory create(Provider<PhoneVerificationService> provider) {
        return new SendCodePresenterFactory(provider);
    }
}
