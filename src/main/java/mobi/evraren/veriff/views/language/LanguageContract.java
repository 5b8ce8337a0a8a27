/*
 * Interfaces pairing the language screen with its presenter. The presenter takes user actions and
 * the outcome of applying a locale; the view shows the screen, refreshes the list, applies a
 * locale and finishes with whether it changed.
 */
package mobi.evraren.veriff.views.language;

import com.veriff.sdk.internal.BaseView;
import com.veriff.sdk.internal.Lifecycle;

import mobi.evraren.veriff.util.Language;

public class LanguageContract {

  public interface LanguagePresenter extends Lifecycle {
    void onLanguageSelected(Language language);

    void onBackClicked();

    void onLocaleChanged();

    void onLocaleUnchanged();
  }

  public interface LanguageView extends BaseView<LanguagePresenter> {
    void showLanguageScreen();

    void refreshLanguages();

    void applyLocale(Language languageCountryLocale);

    void finishWithResult(boolean localeChanged);
  }
}
