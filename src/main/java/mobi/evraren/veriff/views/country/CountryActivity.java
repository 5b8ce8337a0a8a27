/*
 * Hosts the country selection screen of a verification session and wires a model-view-presenter
 * trio. onCreateSession builds a CountryModelImpl, then builds a CountryPresenterImpl, which
 * attaches itself to the model, and starts it; start in turn calls setupView to create the
 * CountrySelectView. User actions on that view go through a listener to the presenter, and the
 * presenter calls this activity's CountryView methods to show progress, lists and errors or to
 * move on. Leaving the screen starts the document, error or language activity, and the first two
 * also finish this one. The selected country survives recreation through the saved instance state.
 */
package mobi.evraren.veriff.views.country;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.CountrySelectView;
import com.veriff.sdk.internal.EventTracker;
import com.veriff.sdk.internal.ExitSource;
import com.veriff.sdk.internal.ScreenName;
import com.veriff.sdk.internal.SessionActivity;
import com.veriff.sdk.internal.SessionServices;
import com.veriff.sdk.internal.TaskExecutor;
import com.veriff.sdk.internal.TaskExecutors;
import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.ViewStyle;

import java.util.List;
import java.util.Locale;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.views.document.DocumentActivity;
import mobi.evraren.veriff.views.error.ErrorActivity;
import mobi.evraren.veriff.views.language.LanguageActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryActivity extends SessionActivity implements CountryContract.CountryView {

    /**
     * Intent extra keys read back in onCreateSession, plus the bundle key used to save the
     * selection across recreation.
     */
    private static final String EXTRA_PRESELECTED_COUNTRY = "mobi.evraren.veriff.views.country.EXTRA_PRESELECTED_COUNTRY";
    private static final String EXTRA_PRESELECTED_DOCUMENT = "mobi.evraren.veriff.views.country.EXTRA_PRESELECTED_DOCUMENT";
    private static final String EXTRA_IS_RELAUNCH = "mobi.evraren.veriff.views.country.EXTRA_IS_RELAUNCH";
    private static final String STATE_SELECTED_COUNTRY = "mobi.evraren.veriff.views.country.STATE_SELECTED_COUNTRY";
    /**
     * Request code for the language screen. onActivityResult checks the same value written as the
     * literal 8, so a change here must also be made there.
     */
    private static final int REQUEST_LANGUAGE = 8;

    /**
     * Created in onCreateSession. Methods that read it throw an uninitialized-property exception
     * while it is still null.
     */
    private CountryContract.CountryPresenter presenter;
    private CountryContract.CountryModel model;
    /**
     * Assigned by setupView, which the presenter calls from start(). showCountries can replace it
     * with a new instance.
     */
    private CountrySelectView view;

    /**
     * Shared factory for the intents that open this screen.
     */
    public static final CountryActivityLauncher launcher = new CountryActivityLauncher(null);

    /**
     * The same factory under the name Kotlin callers use.
     */
    public static final CountryActivityLauncher Companion = launcher;

    /**
     * Builds the intents that open this screen. Each carries the session arguments, feature flags
     * and session UUID under the SessionActivity extra keys.
     */
    public static final class CountryActivityLauncher {
        private CountryActivityLauncher() {
        }

        public CountryActivityLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Context, arguments, flags and UUID must be non-null. The two preselection strings are
         * optional and are added only when present, so getStringExtra returns null for them
         * otherwise.
         */
        public final Intent createIntent(Context context, SessionArguments sessionArguments, VerificationSession featureFlags, String sessionUuid, String preselectedCountry, String preselectedDocument) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(sessionArguments, "sessionArguments");
            Intrinsics.checkParameterIsNotNull(featureFlags, "featureFlags");
            Intrinsics.checkParameterIsNotNull(sessionUuid, "sessionUuid");
            Intent intent = new Intent(context, CountryActivity.class);
            // FLAG_ACTIVITY_FORWARD_RESULT hands the launching activity's result target on to this
            // one, so results of the later steps reach the original caller. setFlags replaces any
            // flags already set on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra(SessionActivity.EXTRA_SESSION_ARGUMENTS, (Parcelable) sessionArguments);
            intent.putExtra(SessionActivity.EXTRA_FEATURE_FLAGS, (Parcelable) featureFlags);
            intent.putExtra(SessionActivity.EXTRA_SESSION_UUID, sessionUuid);
            if (preselectedCountry != null) {
                intent.putExtra(EXTRA_PRESELECTED_COUNTRY, preselectedCountry);
            }
            if (preselectedDocument != null) {
                intent.putExtra(EXTRA_PRESELECTED_DOCUMENT, preselectedDocument);
            }
            return intent;
        }

        /**
         * Without a preselected country or document.
         */
        public final Intent createIntent(Context context, SessionArguments sessionArguments, VerificationSession featureFlags, String sessionUuid) {
            return createIntent(context, sessionArguments, featureFlags, sessionUuid, null, null);
        }

        /**
         * Like createIntent without preselections, but it also marks the intent with
         * EXTRA_IS_RELAUNCH set to true.
         */
        public final Intent createRelaunchIntent(Context context, SessionArguments sessionArguments, VerificationSession featureFlags, String sessionUuid) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(sessionArguments, "sessionArguments");
            Intrinsics.checkParameterIsNotNull(featureFlags, "featureFlags");
            Intrinsics.checkParameterIsNotNull(sessionUuid, "sessionUuid");
            Intent intent = new Intent(context, CountryActivity.class);
            intent.putExtra(SessionActivity.EXTRA_SESSION_ARGUMENTS, (Parcelable) sessionArguments);
            intent.putExtra(SessionActivity.EXTRA_FEATURE_FLAGS, (Parcelable) featureFlags);
            intent.putExtra(SessionActivity.EXTRA_SESSION_UUID, sessionUuid);
            intent.putExtra(EXTRA_IS_RELAUNCH, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            return intent;
        }
    }

    /**
     * Lets the anonymous listener in setupView reach the presenter. It throws if called before
     * onCreateSession has assigned the presenter.
     */
    public static final CountryContract.CountryPresenter getPresenter$p(CountryActivity $this) {
        CountryContract.CountryPresenter countryPresenter = $this.presenter;
        if (countryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return countryPresenter;
    }

    @Override
    protected void onCreateSession(boolean restore, Bundle savedInstanceState) {
        String preselectedCountry = getIntent().getStringExtra(EXTRA_PRESELECTED_COUNTRY);
        String preselectedDocument = getIntent().getStringExtra(EXTRA_PRESELECTED_DOCUMENT);
        // Null on a first launch, when there is no saved state.
        Country selectedCountry = savedInstanceState != null ? (Country) savedInstanceState.getParcelable(STATE_SELECTED_COUNTRY) : null;
        SessionArguments sessionArguments = getSessionArguments();
        Intrinsics.checkExpressionValueIsNotNull((Object) sessionArguments, "sessionArguments");
        String sessionToken = sessionArguments.getSessionToken();
        SessionServices sessionServices = getSessionServices();
        this.model = (CountryContract.CountryModel) new CountryModelImpl(sessionToken, sessionServices, selectedCountry);
        CountryContract.CountryView countryView = (CountryContract.CountryView) this;
        CountryContract.CountryModel countryModel = this.model;
        if (countryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        SessionServices services = getSessionServices();
        Intrinsics.checkExpressionValueIsNotNull((Object) services, "sessionServices");
        EventTracker eventTracker = services.getEventTracker();
        String sessionUuid = getSessionUuid();
        VerificationSession featureFlags = getFeatureFlags();
        this.presenter = (CountryContract.CountryPresenter) new CountryPresenterImpl(countryView, countryModel, eventTracker, sessionUuid, preselectedCountry, preselectedDocument, featureFlags);
        CountryContract.CountryPresenter countryPresenter = this.presenter;
        if (countryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        countryPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        CountryContract.CountryModel countryModel = this.model;
        if (countryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        outState.putParcelable(STATE_SELECTED_COUNTRY, (Parcelable) countryModel.getSelectedCountry());
    }

    /**
     * The view-state callbacks below forward to the CountrySelectView and throw if setupView has
     * not yet run.
     */
    @Override
    public void showProgress() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showProgress();
    }

    @Override
    public void hideProgress() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideProgress();
    }

    @Override
    public void showSelectedCountry(Country country) {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.setSelectedCountry(country);
    }

    @Override
    public void setupView() {
        Context context = this;
        SessionArguments sessionArguments = getSessionArguments();
        Intrinsics.checkExpressionValueIsNotNull((Object) sessionArguments, "sessionArguments");
        BrandingHolder branding = sessionArguments.getBranding();
        Intrinsics.checkExpressionValueIsNotNull((Object) branding, "sessionArguments.branding");
        ViewStyle viewStyle = new ViewStyle(context, branding);
        // Each callback looks up the presenter at event time through getPresenter$p.
        CountrySelectView.Listener listener = new CountrySelectView.Listener() {
            @Override
            public void onBackClicked() {
                CountryActivity.getPresenter$p(CountryActivity.this).onBackPressed();
            }

            @Override
            public void onLanguageClicked() {
                CountryActivity.getPresenter$p(CountryActivity.this).onLanguageClicked();
            }

            @Override
            public void onRetryClicked() {
                CountryActivity.getPresenter$p(CountryActivity.this).onRetryCountries();
            }

            @Override
            public void onCountryProceed(Country country) {
                Intrinsics.checkParameterIsNotNull(country, "country");
                CountryActivity.getPresenter$p(CountryActivity.this).onCountryProceed(country);
            }

            @Override
            public void onCountrySelected(Country country) {
                Intrinsics.checkParameterIsNotNull(country, "country");
                CountryActivity.getPresenter$p(CountryActivity.this).onCountrySelected(country);
            }
        };
        this.view = new CountrySelectView(context, viewStyle, listener);
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        setContentView((View) view);
    }

    @Override
    public void showEmptyState() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showEmptyState();
    }

    @Override
    public void showContent() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showContent();
    }

    @Override
    public void openError(int errorCode) {
        Context context = this;
        startActivity(ErrorActivity.createIntent(context, errorCode, getSessionArguments(), getFeatureFlags(), null));
        finish();
    }

    @Override
    public void onBackPressed() {
        CountryContract.CountryPresenter countryPresenter = this.presenter;
        if (countryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        countryPresenter.onBackPressed();
    }

    @Override
    public void showRetryPrompt() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showRetryPrompt();
    }

    @Override
    public void hideEmptyState() {
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideEmptyState();
    }

    @Override
    public void onExitRequested(ExitSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        CountryContract.CountryPresenter countryPresenter = this.presenter;
        if (countryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        showExitConfirmation(new InvokeCallback(new ExitConfirmedAction(countryPresenter)), ScreenName.COUNTRY_SELECT, source, null);
    }

    @Override
    public void openLanguageSelection() {
        // Started for a result so that onActivityResult can react to a confirmed language change.
        startActivityForResult(LanguageActivity.createIntent((Context) this, getSessionArguments(), getFeatureFlags()), REQUEST_LANGUAGE);
    }

    @Override
    public void showCountries(List<Country> countries) {
        Intrinsics.checkParameterIsNotNull(countries, "countries");
        CountrySelectView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "view.resources");
        Locale locale = resources.getConfiguration().locale;
        LanguageManager languageManager = LanguageManager.INSTANCE;
        CountrySelectView contextView = this.view;
        if (contextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        Context context = contextView.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "view.context");
        // The language changed while the view was built, so build it again
        if (!Intrinsics.areEqual(locale, languageManager.getLocale(context))) {
            setupView();
        }
        // Read again because setupView may just have replaced this.view.
        CountrySelectView currentView = this.view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        currentView.showCountries(countries);
    }

    @Override
    public void exitWithResult(boolean backgrounded, int errorCode) {
        finishWithResult(backgrounded, errorCode, (String) null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) from the language screen triggers a reload. The presenter's
        // onLanguageChanged is run on the TaskExecutors executor and recreates the activity.
        if (requestCode == 8 && resultCode == -1) {
            TaskExecutor executor = TaskExecutors.getExecutor();
            CountryContract.CountryPresenter countryPresenter = this.presenter;
            if (countryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            executor.execute(new InvokeRunnable(new LanguageChangedAction(countryPresenter)));
        }
    }

    @Override
    public void openDocumentWithPreselection(Country country, String sessionUuid, String preselectedDocument) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(sessionUuid, "sessionUuid");
        if (!country.hasDocument(preselectedDocument)) {
            startDocumentActivity(country, sessionUuid, true);
            return;
        }
        // Narrow the country down to the preselected document only
        String code = country.getCode();
        String name = country.getName();
        if (preselectedDocument != null) {
            startDocumentActivity(new Country(code, name, new String[]{preselectedDocument}), sessionUuid, true);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void openDocument(Country country, String sessionUuid) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(sessionUuid, "sessionUuid");
        startDocumentActivity(country, sessionUuid, false);
    }

    private final void startDocumentActivity(Country country, String sessionUuid, boolean documentPreselected) {
        // The isFinishing check keeps a second screen from starting while this activity is already
        // closing, for example after a repeated proceed event or after openError.
        if (!isFinishing()) {
            Context context = this;
            startActivity(DocumentActivity.createIntent(context, getSessionArguments(), sessionUuid, getFeatureFlags(), country, documentPreselected));
            finish();
        }
    }
}
