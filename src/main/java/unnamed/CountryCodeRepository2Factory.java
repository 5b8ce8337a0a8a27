package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryCodeRepository2Factory implements Factory {
  private final Provider<CountryCodeSource> localProvider;

  /**
   * Every get() builds a new CountryCodeRepository2, reading the provider at call time.
   */
  @Override
  public Object get() {
    return newCountryCodeRepository2();
  }

  public CountryCodeRepository2Factory(Provider<CountryCodeSource> localProvider) {
    this.localProvider = localProvider;
  }

  public CountryCodeRepository2 newCountryCodeRepository2() {
    return new CountryCodeRepository2(localProvider.get());
  }

  public static CountryCodeRepository2Factory create(Provider<CountryCodeSource> localProvider) {
    return new CountryCodeRepository2Factory(localProvider);
  }
}
