/*
 * Lets the user pick the app language during a session, acting as the view half of a presenter
 * pair. onCreateActivity creates LanguagePresenterImpl with this activity as its LanguageView and
 * starts it. The activity exposes showLanguageScreen, refreshLanguages, applyLocale and
 * finishWithResult to the presenter, and forwards selections and back presses from the
 * LanguageScreen back to it. The activity ends with RESULT_OK only when told the locale changed.
 */
package mobi.evraren.veriff.views.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.LanguageScreen;
import com.veriff.sdk.internal.ResourcesProvider;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.Language;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.views.language.LanguageContract.LanguagePresenter;
import mobi.evraren.veriff.views.language.LanguageContract.LanguageView;

public class LanguageActivity extends BaseActivity implements LanguageView {

  private LanguagePresenter presenter;
  private LanguageScreen languageView;

  /**
   * Builds the launch intent, putting the session arguments and verification session under
   * BaseActivity's extra keys.
   */
  public static Intent createIntent(Context context,
                                    SessionArguments sessionArguments,
                                    VerificationSession verificationSession) {
    return new Intent(context, LanguageActivity.class)
      .putExtra(BaseActivity.EXTRA_SESSION_ARGUMENTS, sessionArguments)
      .putExtra(BaseActivity.EXTRA_VERIFICATION_SESSION, verificationSession);
  }

  @Override
  protected void onCreateActivity(boolean hasSavedInstanceState, Bundle savedInstanceState) {
    presenter = new LanguagePresenterImpl(this);
    presenter.start();
  }

  @Override
  public void showLanguageScreen() {
    // Language choice is disabled when there is no verification session, as well as when the
    // session does not allow it.
    boolean isEnabled = getVerificationSession() != null && getVerificationSession().isLanguageSelectable();
    ResourcesProvider resourcesProvider = new ResourcesProvider(this, getSessionArguments().getBranding());
    languageView = new LanguageScreen(this,
      resourcesProvider,
      isEnabled,
      new LanguageScreen.Listener() {
        @Override
        public void onLanguageSelected(Language language) {
          presenter.onLanguageSelected(language);
        }

        @Override
        public void onBackClicked() {
          presenter.onBackClicked();
        }
      });
    setContentView(languageView);
  }

  @Override
  public void refreshLanguages() {
    // languageView is only assigned in showLanguageScreen, so this must not be called before that.
    languageView.refreshLanguages();
  }

  @Override
  public void finishWithResult(boolean localeChanged) {
    // RESULT_OK means the locale changed; every other case reports RESULT_CANCELED.
    setResult(localeChanged ? RESULT_OK : RESULT_CANCELED);
    finish();
  }

  @Override
  public void setPresenter(LanguagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void applyLocale(Language languageCountryLocale) {
    getSessionServices()
      .getAnalytics()
      .track(AnalyticsEvents.languageSelected(languageCountryLocale.toString()));

    // The analytics event is recorded for every selection. The language is stored in
    // LanguageManager only when it differs by equals from the current one; choosing the same
    // language leads to onLocaleUnchanged instead.
    final boolean changed = !languageCountryLocale.equals(LanguageManager.INSTANCE.getCurrentLanguage());
    if (changed) {
      LanguageManager.INSTANCE.setCurrentLanguage(languageCountryLocale);
      presenter.onLocaleChanged();
    } else {
      presenter.onLocaleUnchanged();
    }
  }
}
