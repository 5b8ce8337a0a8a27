/*
 * Forwards country-code list requests to the injected source and returns its Single unchanged, so
 * errors and threading come from the source.
 */
package unnamed;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CountryCodeRepository2 {
    private final CountryCodeSource countryCodeSource;

    public CountryCodeRepository2(CountryCodeSource local) {
        Intrinsics.checkParameterIsNotNull(local, "local");
        this.countryCodeSource = local;
    }

    public final Single<List<CountryCodeInfo>> getCountryCodes() {
        return this.countryCodeSource.fetchCountryCodes();
    }
}
