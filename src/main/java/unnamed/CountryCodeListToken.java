/*
 * Captures the generic List of CountryCodeInfo type so Gson can parse a JSON array.
 */
package unnamed;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CountryCodeListToken extends TypeToken<List<? extends CountryCodeInfo>> {
    CountryCodeListToken() {
    }
}
