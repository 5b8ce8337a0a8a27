/*
 * A Dagger Factory for ContactChooserViewModel. Each get() or createPresenter() call builds a new
 * view model around a ContactsInteractor taken fresh from the provider, so nothing is cached here.
 */
package com.selrabex.pay.p2p;

import unnamed.ContactsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPresenterProvider implements Factory<ContactChooserViewModel> {
    private final Provider<ContactsInteractor> dataSourceProvider;

    public ContactPresenterProvider(Provider<ContactsInteractor> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ContactChooserViewModel get() {
        return createPresenter();
    }

    public ContactChooserViewModel createPresenter() {
        return new ContactChooserViewModel(dataSourceProvider.get());
    }

    /**
     * Static entry point that only wraps the given provider.
     */
    public static ContactPresenterProvider create(Provider<ContactsInteractor> dataSourceProvider) {
        return new ContactPresenterProvider(dataSourceProvider);
    }

}
