/*
 * Drives the country selection screen. start() builds the view, shows progress and asks the model
 * for the countries; the result decides whether the user sees the list or moves on at once. A
 * preselected country found in the catalog skips the list. Otherwise the list is shown with a
 * selection taken from a restored choice or from the catalog's default. User events update the
 * model's selection, are tracked through the EventTracker, and lead to the document screen, the
 * language screen, exit confirmation or the error screen.
 */
package mobi.evraren.veriff.views.country;

import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.CountryCatalog.CountryInfo;
import com.veriff.sdk.internal.ErrorReport;
import com.veriff.sdk.internal.ErrorSeverity;
import com.veriff.sdk.internal.EventTracker;
import com.veriff.sdk.internal.ExitSource;
import com.veriff.sdk.internal.VerificationSession;

import java.util.List;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.util.BrandingProvider;
import mobi.evraren.veriff.util.StringUtils;
import mobi.evraren.veriff.util.TaggedLogger;

public class CountryPresenterImpl implements CountryContract.CountryPresenter {
    private static final String TAG;
    private static final TaggedLogger logger;
    private final CountryContract.CountryModel model;
    private final String preselectedCountry;
    private final String preselectedDocument;
    /**
     * Code of the catalog's default country, used only in analytics events. It stays null when no
     * entry is marked default.
     */
    private String selectedCountryCode;
    private final EventTracker services;
    private final String sessionUuid;
    private final VerificationSession featureFlags;
    private final CountryContract.CountryView view;

    public CountryPresenterImpl(CountryContract.CountryView view, CountryContract.CountryModel model, EventTracker services, String sessionUuid, String preselectedCountry, String preselectedDocument, VerificationSession featureFlags) {
        this.view = view;
        this.model = model;
        this.services = services;
        this.sessionUuid = sessionUuid;
        this.preselectedCountry = preselectedCountry;
        this.preselectedDocument = preselectedDocument;
        this.featureFlags = featureFlags;
        model.attachPresenter(this);
    }

    static {
        String simpleName = CountryPresenterImpl.class.getSimpleName();
        TAG = simpleName;
        logger = TaggedLogger.forTag(simpleName);
    }

    @Override
    public void start() {
        logger.debug("start(), making the start session request");
        this.view.setupView();
        requestCountries();
        this.services.track(AnalyticsEvents.countrySelectStarted(this.featureFlags));
    }

    public void requestCountries() {
        this.view.showProgress();
        this.model.loadCountries();
    }

    @Override
    public void onRequestCountriesSuccess(List<CountryInfo> countries) {
        logger.debug("onRequestCountriesSuccess(), initializing countries recycler view");
        this.view.hideProgress();
        Country defaultCountry = findDefaultCountry(countries);
        if (defaultCountry != null) {
            this.selectedCountryCode = defaultCountry.getCode();
        }
        this.services.track(AnalyticsEvents.countriesLoaded(this.preselectedCountry != null, this.selectedCountryCode, this.preselectedCountry));
        if (!StringUtils.isEmpty(this.preselectedCountry)) {
            Country preselectedCountryVal = null;
            // The loop does not stop at a match, so if two codes match, the last one wins.
            for (CountryInfo countryInfo : countries) {
                if (countryInfo.getCode().equalsIgnoreCase(this.preselectedCountry)) {
                    preselectedCountryVal = new Country(countryInfo);
                }
            }
            // A known preselected country skips the country list
            if (preselectedCountryVal != null) {
                proceedWithCountry(preselectedCountryVal, true);
                this.services.track(AnalyticsEvents.countryPreselected(true, this.selectedCountryCode, this.preselectedCountry, null));
                return;
            }
        }
        this.view.showCountries(BrandingProvider.toCountries(countries));
        this.view.hideEmptyState();
        // A restored selection is swapped for the fresh catalog entry with the same code, so it
        // gets the newly loaded data. If no entry matches, the restored object itself is kept.
        if (this.model.getSelectedCountry() != null) {
            defaultCountry = findCountryByCode(countries, this.model.getSelectedCountry().getCode(), this.model.getSelectedCountry());
        }
        // Runs even when defaultCountry is null, which clears the selection.
        this.model.setSelectedCountry(defaultCountry);
        this.view.showSelectedCountry(defaultCountry);
    }

    private static Country findDefaultCountry(List<CountryInfo> countries) {
        for (CountryInfo country : countries) {
            if (country.isDefault()) {
                return new Country(country);
            }
        }
        return null;
    }

    /**
     * Compares codes exactly and case-sensitively, unlike the preselection match.
     */
    private static Country findCountryByCode(List<CountryInfo> countries, String countryCode, Country fallback) {
        for (CountryInfo country : countries) {
            if (country.getCode().equals(countryCode)) {
                return new Country(country);
            }
        }
        return fallback;
    }

    @Override
    public void onRequestCountriesFailed(Throwable e) {
        logger.debug("onRequestCountriesFailed(), opening error");
        this.view.hideEmptyState();
        this.view.openError(22);
        this.services.track(AnalyticsEvents.error(new ErrorReport(e, "onRequestCountriesFailed()", ErrorSeverity.ERROR)));
    }

    @Override
    public void onLanguageClicked() {
        logger.debug("onLanguageClicked()");
        this.view.openLanguageSelection();
    }

    @Override
    public void onLanguageChanged() {
        logger.debug("onLanguageChanged(), reloading view");
        // Recreation runs onCreateSession again, which reloads the countries in the new language
        // and keeps the selection through saved state.
        this.view.recreate();
    }

    @Override
    public void onBackPressed() {
        logger.debug("onBackPressed(), showing confirm exit dialog");
        this.view.onExitRequested(ExitSource.BACK_BUTTON);
    }

    @Override
    public void onExitConfirmed() {
        logger.debug("Exit confirmed, aborting verification");
        // Reports the session as not backgrounded, with code 101.
        this.view.exitWithResult(false, 101);
    }

    @Override
    public void onCountrySelected(Country selected) {
        this.services.track(AnalyticsEvents.countryItemClicked());
        this.model.setSelectedCountry(selected);
        this.view.showSelectedCountry(selected);
        this.view.showProgress();
        this.services.track(AnalyticsEvents.countrySelected(this.preselectedCountry != null, this.selectedCountryCode, this.preselectedCountry, selected.getCode()));
    }

    @Override
    public void onRetryCountries() {
        this.services.track(AnalyticsEvents.countriesRetryClicked());
        this.view.showContent();
        this.view.hideProgress();
        requestCountries();
    }

    @Override
    public void onCountryProceed(Country selected) {
        this.services.track(AnalyticsEvents.proceedClicked());
        proceedWithCountry(selected, false);
    }

    private void proceedWithCountry(Country selected, boolean documentPreselected) {
        // A country with a null or empty document list shows the empty state and stays on this
        // screen, and no confirmation event is tracked.
        logger.debug("proceedWithCountry() " + selected.getName());
        if (selected.getDocuments() == null || selected.getDocuments().length <= 0) {
            this.view.showEmptyState();
            return;
        }
        this.services.track(AnalyticsEvents.countryConfirmed(this.preselectedCountry != null, this.selectedCountryCode, this.preselectedCountry, selected.getCode()));
        // documentPreselected is true only on the preselected-country path from
        // onRequestCountriesSuccess.
        if (documentPreselected) {
            this.view.openDocumentWithPreselection(selected, this.sessionUuid, this.preselectedDocument);
        } else {
            this.view.openDocument(selected, this.sessionUuid);
        }
    }

    @Override
    public void onFailure(Throwable error, String message) {
        this.view.hideEmptyState();
        this.view.openError(24);
        this.services.track(AnalyticsEvents.error(new ErrorReport(error, message, ErrorSeverity.NOTICE)));
    }
}
