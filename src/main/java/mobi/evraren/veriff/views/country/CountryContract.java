/*
 * Groups the three interfaces of the country selection screen. CountryView is implemented by
 * CountryActivity and drives the UI and navigation. CountryPresenter is implemented by
 * CountryPresenterImpl and receives user events and model results. CountryModel is implemented by
 * CountryModelImpl; it holds the selection, loads the country list and reports only to the
 * presenter attached to it.
 */
package mobi.evraren.veriff.views.country;

import com.veriff.sdk.internal.BaseModel;
import com.veriff.sdk.internal.BasePresenter;
import com.veriff.sdk.internal.CountryCatalog.CountryInfo;
import com.veriff.sdk.internal.ExitSource;

import java.util.List;

import mobi.evraren.veriff.data.Country;

public class CountryContract {
    public interface CountryView {
        void exitWithResult(boolean backgrounded, int errorCode);

        void hideEmptyState();

        void hideProgress();

        void onExitRequested(ExitSource source);

        void openDocument(Country country, String sessionUuid);

        void openDocumentWithPreselection(Country country, String sessionUuid, String preselectedDocument);

        void openError(int errorCode);

        void openLanguageSelection();

        /**
         * CountryActivity declares no recreate(), so an inherited method fulfils this one. The
         * presenter calls it after a language change.
         */
        void recreate();

        void setupView();

        void showContent();

        void showCountries(List<Country> countries);

        void showEmptyState();

        void showProgress();

        void showRetryPrompt();

        void showSelectedCountry(Country country);
    }

    public interface CountryPresenter extends BasePresenter {
        void onCountryProceed(Country country);

        void onCountrySelected(Country country);

        /**
         * Receives transport failures and bodiless responses. Error responses go to
         * onRequestCountriesFailed instead, and the two open the error screen with different
         * codes.
         */
        void onFailure(Throwable error, String message);

        void onLanguageChanged();

        void onLanguageClicked();

        void onRequestCountriesFailed(Throwable error);

        void onRequestCountriesSuccess(List<CountryInfo> countries);

        void onRetryCountries();

        void onExitConfirmed();

        void onBackPressed();
    }

    public interface CountryModel extends BaseModel<CountryPresenter> {
        Country getSelectedCountry();

        void setSelectedCountry(Country country);

        /**
         * Asynchronous. The outcome arrives through the attached presenter's
         * onRequestCountriesSuccess, onFailure or onRequestCountriesFailed.
         */
        void loadCountries();
    }
}
