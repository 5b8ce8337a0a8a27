/*
 * Keeps the currently selected country and fetches the session's country catalog through the
 * session API, reporting the outcome to the attached presenter. The presenter attaches itself in
 * its constructor, and that must happen before loadCountries, because every callback path
 * dereferences the presenter.
 */
package mobi.evraren.veriff.views.country;

import com.veriff.sdk.internal.ApiCall;
import com.veriff.sdk.internal.ApiCallback;
import com.veriff.sdk.internal.ApiResponse;
import com.veriff.sdk.internal.CountryCatalog;
import com.veriff.sdk.internal.SessionServices;

import java.util.Arrays;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.util.LanguageManager;

public class CountryModelImpl implements CountryContract.CountryModel {
    private CountryContract.CountryPresenter presenter;
    private Country selectedCountry;
    private final SessionServices services;
    private final String sessionToken;

    /**
     * selectedCountry is the one restored from saved state, or null on a first launch.
     */
    CountryModelImpl(String sessionToken, SessionServices sessionServices, Country selectedCountry) {
        this.sessionToken = sessionToken;
        this.services = sessionServices;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public void attachPresenter(CountryContract.CountryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Country getSelectedCountry() {
        return this.selectedCountry;
    }

    @Override
    public void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    @Override
    public void loadCountries() {
        // The language code is read at call time, so a reload after a language change asks for the
        // catalog in the new language.
        this.services.getApi().getCountries(this.sessionToken, LanguageManager.INSTANCE.getCurrentLanguageCode()).enqueue(new ApiCallback<CountryCatalog>() {
            @Override
            public void onResponse(ApiCall<CountryCatalog> call, ApiResponse<CountryCatalog> response) {
                // A response without a body is treated like a transport failure and reported
                // through onFailure with the message "Request countries".
                if (response.body() != null) {
                    CountryModelImpl.this.presenter.onRequestCountriesSuccess(Arrays.asList(response.body().getCountries()));
                } else {
                    onFailure(call, new Throwable("Response has no body"));
                }
            }

            @Override
            public void onFailure(ApiCall<CountryCatalog> call, Throwable t) {
                CountryModelImpl.this.presenter.onFailure(t, "Request countries");
            }

            @Override
            public void onError(ApiCall<CountryCatalog> call, ApiResponse<CountryCatalog> response, Throwable t) {
                CountryModelImpl.this.presenter.onRequestCountriesFailed(t);
            }
        });
    }
}
