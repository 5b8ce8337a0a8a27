package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsInteractorFactory implements Factory {
  private final Provider<AuthTokenSource> remoteContactsRepositoryProvider;
  private final Provider<RecentLocationsSource> deviceContactsRepositoryProvider;

  /**
   * Every get() builds a new ContactsInteractor, reading the providers at call time.
   */
  @Override
  public Object get() {
    return newContactsInteractor();
  }

  public ContactsInteractorFactory(Provider<AuthTokenSource> remoteContactsRepositoryProvider, Provider<RecentLocationsSource> deviceContactsRepositoryProvider) {
    this.remoteContactsRepositoryProvider = remoteContactsRepositoryProvider;
    this.deviceContactsRepositoryProvider = deviceContactsRepositoryProvider;
  }

  public ContactsInteractor newContactsInteractor() {
    return new ContactsInteractor(remoteContactsRepositoryProvider.get(), deviceContactsRepositoryProvider.get());
  }

  public static ContactsInteractorFactory create(Provider<AuthTokenSource> remoteContactsRepositoryProvider, Provider<RecentLocationsSource> deviceContactsRepositoryProvider) {
    return new ContactsInteractorFactory(remoteContactsRepositoryProvider, deviceContactsRepositoryProvider);
  }
}
