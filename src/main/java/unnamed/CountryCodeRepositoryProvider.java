/*
 * Dagger factory that creates a new CountryCodeRepository2 on each get call, built directly rather
 * than through RepositoryModule.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryCodeRepositoryProvider implements Factory {
    private final Provider<CountryCodeSource> countryCodeSourceProvider;

    public CountryCodeRepositoryProvider(Provider<CountryCodeSource> countryCodeSourceProvider) {
        this.countryCodeSourceProvider = countryCodeSourceProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CountryCodeRepository2 provide() {
        // The source provider is asked again on every call.
        return new CountryCodeRepository2(countryCodeSourceProvider.get());
    }

    public static CountryCodeRepositoryProvider create(Provider<CountryCodeSource> countryCodeSourceProvider) {
        return new CountryCodeRepositoryProvider(countryCodeSourceProvider);
    }
}
