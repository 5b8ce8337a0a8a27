/*
 * Performs the two network calls of document selection and exposes the session feature flags.
 * selectDocument registers the chosen type and country under the session token. On success the
 * presenter builds the capture steps and calls startFlow, which moves the session to STARTED. Both
 * calls run asynchronously through enqueue and report every outcome through the presenter field,
 * so setPresenter must be called before either request.
 */
package mobi.evraren.veriff.views.document;

import com.veriff.sdk.internal.SessionServices;
import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.DocumentSelectionRequest;
import com.veriff.sdk.internal.SessionStatus;
import com.veriff.sdk.internal.DocumentSelectionResponse;
import com.veriff.sdk.internal.StatusChangeResponse;
import com.veriff.sdk.internal.BaseApiCallback;
import com.veriff.sdk.internal.ApiCall;
import com.veriff.sdk.internal.ApiCallback;
import com.veriff.sdk.internal.ApiResponse;

import java.util.List;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentInteractor;
import mobi.evraren.veriff.views.document.DocumentContract.DocumentPresenter;

public final class DocumentModel implements DocumentInteractor {

    /**
     * Set after construction because the model and the presenter each need a reference to the
     * other.
     */
    public DocumentPresenter presenter;

    private final SessionArguments sessionArguments;
    private final SessionServices sessionServices;
    private final VerificationSession flags;

    public DocumentModel(SessionArguments sessionArguments, SessionServices sessionServices, VerificationSession flags) {
        this.sessionArguments = sessionArguments;
        this.sessionServices = sessionServices;
        this.flags = flags;
    }

    public final DocumentPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(DocumentPresenter documentPresenter) {
        this.presenter = documentPresenter;
    }

    @Override
    public void selectDocument(final String doc, String country) {
        String sessionToken = this.sessionArguments.getSessionToken();
        // An empty token stops here without sending any request, and the presenter shows the
        // missing-token error.
        if (sessionToken.length() == 0) {
            presenter.onSessionTokenMissing();
            return;
        }

        this.sessionServices.getApi().selectDocument(sessionToken, new DocumentSelectionRequest(doc, country)).enqueue((ApiCallback) (new BaseApiCallback<DocumentSelectionResponse>() {
            @Override
            public void onSuccess(ApiCall<DocumentSelectionResponse> call, ApiResponse<DocumentSelectionResponse> response) {
                // A success status with no body counts as a failed selection and is routed to
                // onFailure below, so the user sees the selection error instead of proceeding.
                if (response.body() != null) {
                    getPresenter().onDocumentSelectionRegistered(doc);
                } else {
                    onFailure(call, new Throwable("Response has no body"));
                }
            }

            @Override
            public void onErrorResponse(ApiCall<DocumentSelectionResponse> call, ApiResponse<DocumentSelectionResponse> response, Throwable t) {
                // An error response is reported as a network failure tagged with an action name,
                // which opens the network error screen.
                getPresenter().onNetworkFailure(t, "Document selection");
            }

            @Override
            public void onFailure(ApiCall<DocumentSelectionResponse> call, Throwable t) {
                // Reached by transport failures and by empty bodies from onSuccess; it shows the
                // status-save error.
                getPresenter().onDocumentSelectFailed(t);
            }
        }));
    }

    @Override
    public void startFlow(final String documentType, final List<PhotoType> steps) {
        // Runs only as the second step, after selectDocument succeeded, so the token was already
        // checked there; documentType and steps are captured and passed on unchanged.
        this.sessionServices.getApi().changeStatus(this.sessionArguments.getSessionToken(), SessionStatus.STARTED).enqueue((ApiCallback) (new BaseApiCallback<StatusChangeResponse>() {
            @Override
            public void onSuccess(ApiCall<StatusChangeResponse> call, ApiResponse<StatusChangeResponse> response) {
                // The response body is not inspected, so any success status opens the flow.
                getPresenter().onStatusChangeSuccess(documentType, steps);
            }

            @Override
            public void onFailure(ApiCall<StatusChangeResponse> call, Throwable t) {
                // A transport failure shows the network error, and an error response below shows
                // the status-save error.
                getPresenter().onNetworkFailure(t, "changeStatusToStarted()");
            }

            @Override
            public void onErrorResponse(ApiCall<StatusChangeResponse> call, ApiResponse<StatusChangeResponse> response, Throwable t) {
                getPresenter().onStatusChangeFailure(t);
            }
        }));
    }


    @Override
    public boolean isExtraStepEnabled() {
        // Each flag is read from the session flags on every call rather than cached.
        return this.flags.isExtraStepEnabled();
    }

    @Override
    public boolean isBarcodeBackEnabled() {
        return this.flags.isBarcodeBackEnabled();
    }

    @Override
    public boolean isPortraitEnabled() {
        return this.flags.isPortraitEnabled();
    }
}
