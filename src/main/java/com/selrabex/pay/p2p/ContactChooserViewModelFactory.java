package com.selrabex.pay.p2p;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.ContactsInteractor;

/**
 * Builds a new ContactChooserViewModel on every get(), taking the ContactsInteractor from the provider at that moment.
 */
public final class ContactChooserViewModelFactory implements Factory<ContactChooserViewModel> {
   private final Provider<ContactsInteractor> contactsInteractorProvider;

   public ContactChooserViewModelFactory(Provider<ContactsInteractor> contactsInteractorProvider) {
      this.contactsInteractorProvider = contactsInteractorProvider;
   }

   @Override
   public ContactChooserViewModel get() {
      return newInstance(this.contactsInteractorProvider.get());
   }

   public static ContactChooserViewModelFactory create(Provider<ContactsInteractor> contactsInteractorProvider) {
      return new ContactChooserViewModelFactory(contactsInteractorProvider);
   }

   public static ContactChooserViewModel newInstance(ContactsInteractor contactsInteractor) {
      return new ContactChooserViewModel(contactsInteractor);
   }
}
