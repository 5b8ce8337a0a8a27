/*
 * Dagger factory that builds a ResendViewModel around the PhoneVerificationService the provider
 * supplies. Each get goes through newInstance, so every call returns a new view model and asks the
 * provider again.
 */
package com.selrabex.register;

import dagger.internal.Factory;
import unnamed.PhoneVerificationService;
import javax.inject.Provider;

public final class MessageSentValidationPresenterFactory implements Factory {
    private final Provider<PhoneVerificationService> provider;

    public ResendViewModel newInstance() {
        return new ResendViewModel(this.provider.get());
    }

    public final Object get() {
        return newInstance();
    }

    public MessageSentValidationPresenterFactory(Provider<PhoneVerificationService> provider) {
        this.provider = provider;
    }

    /**
     * Static form of the constructor.
     */
    public static MessageSentValidationPresenterFactory create(Provider<PhoneVerificationService> provider) {
        return new MessageSentValidationPresenterFactory(provider);
    }
}
