/*
 * Sends the session status update through the session API and turns each of the three outcomes
 * into a presenter callback; both failure paths also send an ErrorReport to the tracker.
 * setPresenter must run before a response arrives, because the callbacks call the presenter
 * directly; UploadPresenterImpl's constructor does this. The call is queued, so
 * updateSessionStatus returns before any callback runs.
 */
package mobi.evraren.veriff.views.upload;

import com.veriff.sdk.internal.SessionServices;
import com.veriff.sdk.internal.ErrorReport;
import com.veriff.sdk.internal.Severity;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.SessionStatus;
import com.veriff.sdk.internal.SessionStatusResponse;
import com.veriff.sdk.internal.ApiCallback;
import com.veriff.sdk.internal.ApiCall;
import com.veriff.sdk.internal.ApiResponse;

import java.io.IOException;

import mobi.evraren.veriff.util.TaggedLogger;

public class UploadInteractorImpl implements UploadContract.UploadInteractor {

    private static final TaggedLogger LOG = TaggedLogger.forTag(UploadInteractorImpl.class.getSimpleName());

    private UploadContract.UploadPresenter presenter;
    private SessionServices api;

    public UploadInteractorImpl(SessionServices api) {
        this.api = api;
    }

    @Override
    public void setPresenter(UploadContract.UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateSessionStatus(final String sessionId, SessionStatus statusModel) {
        LOG.debug("updateSessionStatus");

        api.getApi().updateSessionStatus(sessionId, statusModel)

                .enqueue(new ApiCallback<SessionStatusResponse>() {
                    @Override
                    public void onSuccess(ApiCall<SessionStatusResponse> call, ApiResponse<SessionStatusResponse> response) {
                        LOG.debug("updateSessionStatus onSuccess");
                        presenter.onSessionStatusUpdated(sessionId);
                    }

                    @Override
                    public void onError(ApiCall<SessionStatusResponse> call, ApiResponse<SessionStatusResponse> failedResponse, Throwable t) {
                        LOG.debug("updateSessionStatus onError");
                        // Any HTTP code of 500 or more counts as a server error, which the
                        // presenter treats as retryable: for example, 503 gives true and 404 gives
                        // false, which opens the failure screen. The presenter receives a new
                        // IOException instead of t.
                        boolean ifServerError = failedResponse.code() >= 500;
                        presenter.onUpdateSessionStatusFailed(new IOException("updateSessionStatus not successful"), ifServerError);

                        final Throwable cause = new Throwable("SelfId response unsuccessful");
                        api.getTracker().track(AnalyticsEvents.error(new ErrorReport(cause, "updateSessionStatus()", Severity.ERROR)));
                    }

                    @Override
                    public void onFailure(ApiCall<SessionStatusResponse> call, Throwable t) {
                        LOG.debug("updateSessionStatus onFail");
                        // A transport failure has no response code and is always treated as a
                        // server error, so it may be retried; it is tracked at NOTICE severity.
                        presenter.onUpdateSessionStatusFailed(t, true);
                        api.getTracker().track(AnalyticsEvents.error(new ErrorReport(t, "updateSessionStatus()", Severity.NOTICE)));
                    }
                });
    }
}
