/*
 * Defines the three roles of this screen's model-view-presenter split: the view raises user
 * actions to the presenter, the presenter asks the interactor for network work and flags, and the
 * interactor reports outcomes back through the presenter's callbacks, which then drive the view.
 */
package mobi.evraren.veriff.views.document;

import com.veriff.sdk.internal.ExitReason;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.BasePresenter;
import com.veriff.sdk.internal.BaseView;

import java.util.List;

import mobi.evraren.veriff.data.DocumentType;

public class DocumentContract {

    public interface DocumentInteractor {

        /**
         * Registers the choice with the session API; the outcome returns through
         * onDocumentSelectionRegistered or one of the failure callbacks.
         */
        void selectDocument(String documentType, String countryCode);

        /**
         * Marks the session started, then reports onStatusChangeSuccess with the same arguments so
         * the capture flow can open.
         */
        void startFlow(String documentType, List<PhotoType> steps);

        /**
         * Session feature flags that the presenter reads when it assembles the capture steps.
         */
        boolean isExtraStepEnabled();

        boolean isBarcodeBackEnabled();

        boolean isPortraitEnabled();
    }

    public interface DocumentPresenter extends BasePresenter {

        void onCloseButtonPressed();

        void onExitConfirmed();

        void onDocumentSelected(DocumentType documentType);

        void onLanguageClicked();

        void onNetworkFailure(Throwable t, String action);

        void onDocumentSelectFailed(Throwable t);

        void onStatusChangeSuccess(String documentType, List<PhotoType> steps);

        void onStatusChangeFailure(Throwable t);

        void onLanguageChanged();

        void onDocumentSelectionRegistered(String documentType);

        void onSessionTokenMissing();

        void onBackPressed();
    }

    public interface DocumentView extends BaseView<DocumentPresenter> {

        void setupView(boolean isRoot);

        void showDocuments(DocumentType[] documents);

        void showError(int errorCode);

        void openLanguage();

        void exitWithResult(boolean success, int resultCode);

        void showExitDialog(ExitReason reason);

        /**
         * Reloads the screen after a language change; the activity meets this with
         * Activity.recreate.
         */
        void recreate();

        void openFlow(String documentType, List<PhotoType> steps);

        void openCountry();
    }
}
