package unnamed;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;

/**
 * Takes no input; CountryCodeRepository2 forwards calls here unchanged.
 */
public interface CountryCodeSource {

    cpz<List<CountryCodeInfo>> fetchCountryCodes();
}
