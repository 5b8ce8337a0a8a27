/*
 * Decides the outcome of the upload step. When the view starts, the presenter shows progress and
 * asks the view to upload. After the uploads are checked, failed ones open error screen 23,
 * errored ones go to retry handling, and a clean result sends the SUBMITTED status update through
 * the interactor. retryCount starts from the value the activity passes in, grows by one each time
 * the retry prompt is shown, and is reported in every upload analytics event.
 */
package mobi.evraren.veriff.views.upload;

import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.UploadManager;
import com.veriff.sdk.internal.AnalyticsTracker;
import com.veriff.sdk.internal.ErrorReport;
import com.veriff.sdk.internal.Severity;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.SessionStatus;

import mobi.evraren.veriff.util.TaggedLogger;

public class UploadPresenterImpl implements UploadContract.UploadPresenter {

    private static final String TAG = UploadPresenterImpl.class.getSimpleName();
    private static final TaggedLogger LOG = TaggedLogger.forTag(TAG);

    private final UploadContract.UploadView view;
    private final UploadContract.UploadInteractor interactor;
    private final VerificationSession featureFlags;

    private final AnalyticsTracker eventBus;

    /**
     * The only place this count grows is onShowUploadRetry; the view reads it through getRetries
     * to save it.
     */
    private int retryCount;

    UploadPresenterImpl(UploadContract.UploadView view, UploadContract.UploadInteractor interactor,
                                  AnalyticsTracker eventBus, int retryCount, VerificationSession
                                          featureFlags) {
        this.view = view;
        this.interactor = interactor;

        // Registering in the constructor means both the view and the interactor can reach this
        // presenter before onViewStarted runs.
        this.view.setPresenter(this);
        this.interactor.setPresenter(this);
        this.eventBus = eventBus;
        this.retryCount = retryCount;
        this.featureFlags = featureFlags;
    }

    @Override
    public void onViewStopped() {
        // NOP
    }

    @Override
    public void onDoneClicked() {
        LOG.debug("onDoneClicked(), closing flow");
        eventBus.track(AnalyticsEvents.uploadDoneClicked(featureFlags));
        view.onCloseRequested();
    }

    @Override
    public void onViewStarted() {
        LOG.debug("onViewStarted, initializing view components");
        view.showProgress();
        view.onUploadRequested();
    }

    @Override
    public void onUploadCompleted(String sessionId) {
        LOG.debug("onUploadCompleted(" + sessionId + ")");
        interactor.updateSessionStatus(sessionId, SessionStatus.SUBMITTED);
    }

    public void onShowUploadRetry() {
        LOG.debug("onShowUploadRetry(), opening Upload failed error");
        view.showRetryFailedUploads();
        // The count is incremented before tracking, so the first prompt reports 1 and the stored
        // count equals the number of prompts shown.
        eventBus.track(AnalyticsEvents.uploadRetryShown(++retryCount));
    }

    public void onUploadFailed() {
        LOG.debug("onUploadFailed(), opening Upload failed error");
        view.openErrorScreen(23);

        final Throwable cause = new Throwable("Upload has failed");
        eventBus.track(AnalyticsEvents.error(new ErrorReport(cause, "onUploadFailed()", Severity.NOTICE)));

    }

    @Override
    public void onSessionStatusUpdated(String sessionId) {
        view.onUploadsRetried();
        // Code 102 goes to the view with the session id as the status description.
        view.onStatusUpdate(102, sessionId);
        eventBus.track(AnalyticsEvents.uploadSucceeded(retryCount));
        eventBus.track(AnalyticsEvents.flowSubmitted(retryCount));
    }

    @Override
    public void onUpdateSessionStatusFailed(Throwable throwable, boolean uploadServerError) {
        LOG.debug("onUpdateSessionStatusFailed");
        eventBus.track(AnalyticsEvents.uploadsChecked(featureFlags));
        if (uploadServerError) {
            handleUploadError();
        } else {
            onUploadFailed();
        }
    }

    @Override
    public void onRetryFailedUploads() {
        LOG.debug("onRetryFailedUploads()");
        eventBus.track(AnalyticsEvents.uploadRetryClicked(retryCount));
        view.onRetryRequested();
    }

    @Override
    public void onUploadsChecked(UploadManager uploadStatus, String sessionId) {
        LOG.debug("checkForFailedOrErrorUploads");
        eventBus.track(AnalyticsEvents.uploadsChecked(featureFlags));
        // Failed uploads are checked first, so one failed upload opens the error screen even when
        // errored uploads are also present; only when both lists are empty is the session
        // submitted.
        if (!uploadStatus.getFailedUploads().isEmpty()) {
            onUploadFailed();
        } else if (!uploadStatus.getErroredUploads().isEmpty()) {
            handleUploadError();
        } else {
            onUploadCompleted(sessionId);
        }
    }

    @Override
    public int getRetries() {
        return retryCount;
    }

    // retries are allowed only when enabled by feature flags and below four attempts
    private void handleUploadError() {
        // Example with retries enabled: starting from 0, prompts are shown at counts 0 to 3,
        // raising the count to 4, and the next error goes to the failure screen.
        if (!featureFlags.isUploadRetryEnabled() || retryCount >= 4) {
            onUploadFailed();
        } else {
            onShowUploadRetry();
        }
    }

}
