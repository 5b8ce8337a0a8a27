/*
 * Supplies the list of country code entries as an Rx Single.
 */
package unnamed;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;
import io.reactivex.Single;

public interface CountryCodeSource {

    Single<List<CountryCodeInfo>> fetchCountryCodes();
}
