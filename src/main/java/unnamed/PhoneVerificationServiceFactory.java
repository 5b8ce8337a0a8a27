/*
 * A Dagger factory for PhoneVerificationService. Each get call asks both providers, country codes
 * first and phone verification second, and passes the results to a new service in the
 * constructor's order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerificationServiceFactory implements Factory {
  private final Provider<CountryCodeRepository2> countryCodesRepositoryProvider;

  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  @Override
  public Object get() {
    return newPhoneVerificationService();
  }

  /**
   * Stores both providers without calling them. Nothing is resolved until get or
   * newPhoneVerificationService runs.
   */
  public PhoneVerificationServiceFactory(
      Provider<CountryCodeRepository2> countryCodesRepositoryProvider,
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.countryCodesRepositoryProvider = countryCodesRepositoryProvider;
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  public PhoneVerificationService newPhoneVerificationService() {
    // The arguments must stay in this order, because the service constructor takes the
    // country-code repository before the verification repository.
    return new PhoneVerificationService(countryCodesRepositoryProvider.get(), phoneVerificationRepositoryProvider.get());
  }

  public static PhoneVerificationServiceFactory create(
      Provider<CountryCodeRepository2> countryCodesRepositoryProvider,
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    // Same as the constructor, with the providers kept in the same order.
    return new PhoneVerificationServiceFactory(countryCodesRepositoryProvider, phoneVerificationRepositoryProvider);
  }
}
