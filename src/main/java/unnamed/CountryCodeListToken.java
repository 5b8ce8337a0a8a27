package unnamed;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;

/**
 * Exists only so getType() can hand Gson the full generic list type.
 */
public final class CountryCodeListToken extends JsonTypeToken<List<? extends CountryCodeInfo>> {
    CountryCodeListToken() {
    }
}
