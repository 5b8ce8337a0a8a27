/*
 * Runs the screen where the user picks an identity document type for a chosen country, and serves
 * as the view for a presenter and model that it builds in onCreated. Session arguments, flags and
 * token travel as intent extras from createIntent and are read back through the BaseActivity
 * getters. User actions from the selection view and from the system back key go to the presenter.
 * The presenter then calls the navigation methods here to open the language, country, error or
 * capture-flow screen, and most of those calls finish this one.
 */
package mobi.evraren.veriff.views.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.TaskRunner;
import com.veriff.sdk.internal.ExitReason;
import com.veriff.sdk.internal.Screen;
import com.veriff.sdk.internal.DocumentAdapter;
import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.DocumentSelectionView;

import java.util.List;

import mobi.evraren.veriff.data.Country;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.data.DocumentType;
import mobi.evraren.veriff.views.camera.FlowActivity;
import mobi.evraren.veriff.views.country.CountryActivity;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentPresenter;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentView;
import mobi.evraren.veriff.views.error.ErrorActivity;
import mobi.evraren.veriff.views.language.LanguageActivity;

public class DocumentActivity extends BaseActivity implements DocumentView {

    /**
     * Keys for the extras that createIntent writes and onCreated reads; the session-wide keys are
     * inherited from BaseActivity.
     */
    private static final String EXTRA_COUNTRY = "mobi.evraren.veriff.views.document.EXTRA_COUNTRY";
    private static final String EXTRA_IS_ROOT = "mobi.evraren.veriff.views.document.EXTRA_IS_ROOT";
    /**
     * Request code that links the language screen's result back to onActivityResult.
     */
    private static final int FOR_LANGUAGE_ACTIVITY = 8;

    private DocumentPresenter presenter;
    private DocumentSelectionView documentView;

    public static Intent createIntent(Context context, SessionArguments sessionArguments, String sessionToken,
                                      VerificationSession flags, Country country, boolean isRoot) {
        Intent intent = new Intent(context, DocumentActivity.class);
        // With FLAG_ACTIVITY_FORWARD_RESULT, any result this activity sets goes to the activity
        // that started the caller, so exitWithResult reports to the original requester.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_COUNTRY, country);
        intent.putExtra(EXTRA_IS_ROOT, isRoot);
        intent.putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments);
        intent.putExtra(EXTRA_FLAGS, flags);
        intent.putExtra(EXTRA_SESSION_TOKEN, sessionToken);
        return intent;
    }

    @Override
    protected void onCreated(boolean recreated, Bundle savedInstanceState) {
        // The model is built first and receives its presenter afterwards, because the presenter
        // needs the model in its constructor; without setPresenter the model's network callbacks
        // would have no presenter to call.
        DocumentModel model = new DocumentModel(getSessionArguments(), getSessionServices(), getFlags());
        Country country = getIntent().getParcelableExtra(EXTRA_COUNTRY);
        // A missing flag reads as false, so back then returns to country selection instead of
        // offering exit.
        boolean isRoot = getIntent().getBooleanExtra(EXTRA_IS_ROOT, false);
        presenter = new DocumentPresenterImpl(this, model, getSessionServices().getEventTracker(), country, isRoot);
        model.setPresenter(presenter);
        // start creates and fills the selection view, so documentView stays null until this call.
        presenter.start();
    }

    @Override
    public void setupView(boolean isRoot) {
        DocumentAdapter adapter = new DocumentAdapter(this, getSessionArguments().getBranding());

        // Each listener callback forwards straight to the presenter, which decides the navigation.
        documentView = new DocumentSelectionView(this, isRoot, adapter, getSessionServices().getEventTracker(), new DocumentSelectionView.Listener() {
            @Override
            public void onBackClicked() {
                presenter.onBackPressed();
            }

            @Override
            public void onLanguageClicked() {
                presenter.onLanguageClicked();
            }

            @Override
            public void onDocumentSelected(DocumentType documentType) {
                presenter.onDocumentSelected(documentType);
            }

            @Override
            public void onCloseClicked() {
                presenter.onCloseButtonPressed();
            }
        });

        setContentView(documentView);

    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish so that the presenter chooses between the exit dialog and
        // the country screen.
        presenter.onBackPressed();
    }

    @Override
    public void showDocuments(DocumentType[] documents) {
        // Relies on setupView having run first, which the presenter's start guarantees.
        documentView.setDocuments(documents);
    }

    @Override
    public void setPresenter(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int errorCode) {
        startActivity(ErrorActivity.createIntent(DocumentActivity.this, errorCode, getSessionArguments(), getFlags(), null));
        // Finishing removes this screen from the back stack, so pressing back on the error screen
        // does not return here.
        finish();
    }

    @Override
    public void openLanguage() {
        // Started for a result so that only a confirmed language change reloads this screen.
        startActivityForResult(LanguageActivity.createIntent(DocumentActivity.this, getSessionArguments(), getFlags()), FOR_LANGUAGE_ACTIVITY);
    }

    @Override
    public void openCountry() {
        startActivity(CountryActivity.Companion.createIntent(this, getSessionArguments(), getFlags(), getSessionState()));
        finish();
    }

    @Override
    public void showExitDialog(ExitReason reason) {
        // Only a confirmed choice exits; dismissing the dialog leaves the user on this screen.
        showConfirmExitDialog(new BaseActivity.ConfirmExitListener() {
            @Override
            public void onConfirmed() {
                presenter.onExitConfirmed();
            }
        }, Screen.DOCUMENT_SELECT, reason, null);
    }

    @Override
    public void exitWithResult(boolean success, int resultCode) {
        finishWithResult(success, resultCode, null);
    }

    @Override
    public void openFlow(String documentType, List<PhotoType> steps) {
        // Passes the chosen type and the ordered capture steps to the flow screen and closes this
        // one.
        startActivity(FlowActivity.createIntent(this, getSessionArguments(), getSessionState(), getFlags(), documentType, steps));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored. onLanguageChanged recreates the
        // activity, so it is posted through TaskRunner rather than called directly inside this
        // callback.
        if (requestCode == FOR_LANGUAGE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            TaskRunner.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    presenter.onLanguageChanged();
                }
            });
        }
    }

}
