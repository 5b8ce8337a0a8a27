/*
 * Decides what the document screen does. On start it sets up the view and shows the country's
 * supported documents, and it turns each user action into view navigation or a model request. A
 * selection is tracked as an event and sent to the model. Once the API accepts it, the presenter
 * builds the ordered capture steps from the document type, the country and the feature flags, and
 * asks the model to start the session; success opens the capture flow. Every failure callback
 * shows an error screen and tracks an error report.
 */
package mobi.evraren.veriff.views.document;

import com.veriff.sdk.internal.ExitReason;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.EventTracker;
import com.veriff.sdk.internal.ErrorReport;
import com.veriff.sdk.internal.Severity;
import com.veriff.sdk.internal.Events;

import java.util.LinkedList;
import java.util.List;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.data.DocumentType;
import mobi.evraren.veriff.util.BrandingProvider;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentInteractor;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentPresenter;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentView;

public class DocumentPresenterImpl implements DocumentPresenter {

    private static final String TAG = DocumentPresenterImpl.class.getSimpleName();
    private static final TaggedLogger LOG = TaggedLogger.forTag(DocumentPresenterImpl.TAG);

    /**
     * Result code sent back when the user confirms exit; the error codes below select which error
     * screen the view opens.
     */
    private static final int RESULT_CODE_USER_CANCELLED = 101;
    private static final int ERROR_SESSION_TOKEN_MISSING = 21;
    private static final int ERROR_SESSION_SAVE_STATUS = 22;
    private static final int ERROR_NETWORK = 24;

    private final DocumentView view;
    private final DocumentInteractor interactor;
    private final EventTracker eventBus;

    private final boolean isRoot;
    private final DocumentType[] documents;
    private final Country country;

    DocumentPresenterImpl(DocumentView view, DocumentInteractor interactor, EventTracker eventBus,
                          Country country, boolean isRoot) {
        this.view = view;
        this.interactor = interactor;
        this.eventBus = eventBus;
        this.country = country;
        // The document list is fixed here from the country, so the country must not be null.
        documents = BrandingProvider.toDocumentTypes(this.country.getSupportedDocuments());
        this.isRoot = isRoot;
        // Registers with the view so that the view's callbacks reach this instance.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Order matters: setupView creates the selection view that showDocuments fills.
        view.setupView(isRoot);
        view.showDocuments(documents);
    }

    @Override
    public void onCloseButtonPressed() {
        LOG.debug("onCloseButtonPresssed()");
        view.showExitDialog(ExitReason.CLOSE_BUTTON);
    }

    @Override
    public void onExitConfirmed() {
        LOG.debug("onExitConfirmed()");
        view.exitWithResult(false, RESULT_CODE_USER_CANCELLED);
    }

    @Override
    public void onDocumentSelected(DocumentType documentType) {
        LOG.debug("onDocumentSelected(" + documentType + ")");
        // The event is tracked before the request, so it is recorded even if the selection later
        // fails.
        eventBus.track(Events.documentSelected(documentType.getDocType()));
        interactor.selectDocument(documentType.getDocType(), country.getCode());
    }

    @Override
    public void onLanguageClicked() {
        LOG.debug("onLanguageClicked()");
        view.openLanguage();
    }

    @Override
    public void onLanguageChanged() {
        LOG.debug("onLanguageChanged(), reloading view");
        // Recreating reruns the activity's onCreated with a new presenter and model, which redraws
        // the screen in the new language.
        view.recreate();
    }

    @Override
    public void onNetworkFailure(Throwable throwable, String action) {
        LOG.debug("Failed to send Firebase token due to network issues, opening error - NETWORK", throwable);
        view.showError(ERROR_NETWORK);
        // Reported with NOTICE severity, while selection, status and token failures use ERROR.
        eventBus.track(Events.error(new ErrorReport(throwable, action, Severity.NOTICE)));
    }

    @Override
    public void onDocumentSelectFailed(Throwable throwable) {
        LOG.debug("Document selection failed", throwable);
        view.showError(ERROR_SESSION_SAVE_STATUS);
        eventBus.track(Events.error(new ErrorReport(throwable, "onDocumentSelectFailed()", Severity.ERROR)));
    }

    @Override
    public void onStatusChangeSuccess(String documentType, List<PhotoType> steps) {
        LOG.debug("onStatusChangeSuccess()");
        eventBus.track(Events.sessionStarted());
        eventBus.track(Events.flowStarted());
        view.openFlow(documentType, steps);
    }

    @Override
    public void onStatusChangeFailure(Throwable throwable) {
        LOG.debug("onStatusChangeFailure()", throwable);
        view.showError(ERROR_SESSION_SAVE_STATUS);
        eventBus.track(Events.error(new ErrorReport(throwable, "onStatusChangeFailure()", Severity.ERROR)));
    }

    @Override
    public void onDocumentSelectionRegistered(String documentType) {
        LOG.debug("Document selection registered: " + documentType);

        // The list order is the order of the capture screens. With the portrait flag set and
        // "ID_CARD", it becomes portrait, front, back, plus the extra step when that flag is set.
        List<PhotoType> steps = new LinkedList<>();

        if (interactor.isPortraitEnabled()) {
            steps.add(PhotoType.TAKE_PORTRAIT);
        }

        // A passport gets a single photo step; any other type gets front and back steps derived
        // from the type string.
        if (documentType.equalsIgnoreCase("PASSPORT")) {
            steps.add(PhotoType.TAKE_PHOTO_OF_PASSPORT);
        } else {
            steps.add(PhotoType.frontStepFor(documentType));
            steps.add(PhotoType.backStepFor(documentType));
        }

        // The barcode step applies only when the flag is set and the document is a driver's
        // licence from "US". For example, with portrait on and extra off, it gives portrait,
        // front, back, barcode.
        if (interactor.isBarcodeBackEnabled() &&
                "DRIVERS_LICENSE".equalsIgnoreCase(documentType) && "US".equalsIgnoreCase(country.getCode())) {
            steps.add(PhotoType.SCAN_BARCODE_OF_DRIVERS_LICENSE_BACK);
        }

        if (interactor.isExtraStepEnabled()) {
            // The extra step, when enabled, is always last.
            steps.add(PhotoType.extraStepFor(documentType));
        }

        interactor.startFlow(documentType, steps);
    }

    @Override
    public void onSessionTokenMissing() {
        LOG.debug("Session token missing, opening error - SESSION FINAL");
        view.showError(ERROR_SESSION_TOKEN_MISSING);
        eventBus.track(Events.error(new ErrorReport(new Throwable("Invalid session token"),
                "onInvalidSessionToken()", Severity.ERROR)));
    }

    @Override
    public void onBackPressed() {
        LOG.debug("onBackPressed(), showing confirm exit dialog");
        // On the root screen, back asks to exit like the close button but gives BACK_BUTTON as the
        // reason; otherwise it returns to country selection.
        if (isRoot) {
            view.showExitDialog(ExitReason.BACK_BUTTON);
        } else {
            view.openCountry();
        }
    }
}
