package unnamed;

import dagger.internal.Factory;

/**
 * Both providers are resolved on every get(), so each call yields a new service.
 */
public final class PhoneVerificationServiceFactory implements Factory {
  private final Lazy<CountryCodeRepository2> countryCodesRepositoryProvider;

  private final Lazy<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  @Override
  public Object get() {
    return newPhoneVerificationService();
  }

  public PhoneVerificationServiceFactory(
      Lazy<CountryCodeRepository2> countryCodesRepositoryProvider,
      Lazy<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.countryCodesRepositoryProvider = countryCodesRepositoryProvider;
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  /**
   * The country code provider must come first, matching the PhoneVerificationService constructor
   * order. Swapping the two would not compile unless both types become assignable.
   */
  public PhoneVerificationService newPhoneVerificationService() {
    return new PhoneVerificationService(countryCodesRepositoryProvider.get(), phoneVerificationRepositoryProvider.get());
  }

  public static PhoneVerificationServiceFactory create(
      Lazy<CountryCodeRepository2> countryCodesRepositoryProvider,
      Lazy<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new PhoneVerificationServiceFactory(countryCodesRepositoryProvider, phoneVerificationRepositoryProvider);
  }
}
