package mobi.evraren.veriff.views.language;

import mobi.evraren.veriff.util.Language;
import mobi.evraren.veriff.util.TaggedLogger;

/**
 * Drives the language screen: shows the list, applies the chosen language and closes the screen,
 * telling the caller whether the language changed.
 */
public class LanguagePresenterImpl implements LanguageContract.LanguagePresenter {

    private static final TaggedLogger LOG = TaggedLogger.forClass(LanguagePresenterImpl.class);

    private final LanguageContract.LanguageView view;

    public LanguagePresenterImpl(LanguageContract.LanguageView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showLanguageScreen();
    }

    @Override
    public void onLanguageSelected(Language language) {
        LOG.debug("onLanguageSelected(" + language + ")");
        view.applyLocale(language);
    }

    @Override
    public void onBackClicked() {
        view.finishWithResult(false);
    }

    /**
     * The list is shown again in the new language before the screen closes.
     */
    @Override
    public void onLocaleChanged() {
        view.refreshLanguages();
        view.finishWithResult(true);
    }

    @Override
    public void onLocaleUnchanged() {
        view.finishWithResult(false);
    }
}
