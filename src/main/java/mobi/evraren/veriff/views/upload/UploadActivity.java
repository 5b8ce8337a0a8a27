/*
 * Hosts the upload step. On creation it builds the captured-photo flow data, or restores it, and
 * wires an UploadPresenterImpl, an UploadScreen and a listener on the shared UploadManager. The
 * presenter then calls back onUploadRequested, which either starts the background upload service
 * or, when every photo is already uploaded, moves on to submission. The listener marks photos as
 * uploaded one by one, and on the DONE state it hands the manager to the presenter to check the
 * outcome. The flow data and the retry count survive recreation through the instance-state bundle.
 */
package mobi.evraren.veriff.views.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veriff.sdk.internal.VerificationSession;
import com.veriff.sdk.internal.UploadResult;
import com.veriff.sdk.internal.UploadState;
import com.veriff.sdk.internal.UploadManager;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.VerificationConfig;
import com.veriff.sdk.internal.ContentContainer;
import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.UploadScreen;

import mobi.evraren.veriff.data.AuthenticationFlowData;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.service.SendAuthenticationFlowDataToServerService;
import mobi.evraren.veriff.service.VeriffStatusUpdatesService;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.error.ErrorActivity;

public class UploadActivity extends BaseActivity implements
        UploadContract.UploadView {

    private static final TaggedLogger LOG = TaggedLogger.forTag(UploadActivity.class.getSimpleName());
    private static final String EXTRA_FLOW_SESSION = "mobi.evraren.veriff.views.upload.EXTRA_FLOW_SESSION";
    private static final String EXTRA_DOCUMENT_TYPE = "mobi.evraren.veriff.views.upload.EXTRA_DOCUMENT_TYPE";

    private static final String STATE_FLOW_CONTAINER = "mobi.evraren.veriff.views.upload.UploadActivity.STATE_FLOW_CONTAINER";
    private static final String STATE_UPLOAD_RETRIES = "mobi.evraren.veriff.views.upload.UploadActivity.STATE_UPLOAD_RETRIES";

    /**
     * Tracks which photos are uploaded. The listener changes it and onSaveInstanceState saves it,
     * so it decides whether onUploadRequested starts the service again.
     */
    private AuthenticationFlowData flowContainer;
    private UploadContract.UploadPresenter presenter;

    private VerificationConfig flowSession;

    private String documentType;

    private UploadScreen view;

    public static Intent createIntent(Context context, SessionArguments sessionArguments,
                                      VerificationSession sessionFlags, VerificationConfig flowSession,
                                      String documentType) {
        final Intent intent = new Intent(context, UploadActivity.class);
        // With FLAG_ACTIVITY_FORWARD_RESULT, the result target of the starting activity passes to
        // this one, so results set here go back to the original caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments);
        intent.putExtra(EXTRA_FEATURE_FLAGS, sessionFlags);
        intent.putExtra(EXTRA_FLOW_SESSION, flowSession);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        return intent;
    }

    @Override
    public void onCreateView(boolean isRestored, Bundle savedInstanceState) {
        // Intent extras are read on every creation, including a restore, because they are not
        // saved in the bundle.
        flowSession = getIntent().getParcelableExtra(EXTRA_FLOW_SESSION);
        documentType = getIntent().getStringExtra(EXTRA_DOCUMENT_TYPE);

        int retryCount;
        // A fresh start builds the flow data from the session arguments, document type and steps,
        // with zero retries. A restore reuses the saved container and count, so recreating the
        // activity does not reset the presenter's retry limit.
        if (savedInstanceState == null) {
            flowContainer = AuthenticationFlowData.create(new SessionArguments(
                            getSessionArguments()), documentType,
                    flowSession.getSteps());
            retryCount = 0;
        } else {
            flowContainer = savedInstanceState.getParcelable(STATE_FLOW_CONTAINER);
            retryCount = savedInstanceState.getInt(STATE_UPLOAD_RETRIES);
        }

        // The presenter's constructor calls setPresenter on this activity, so the field is set
        // there and then assigned the same object here.
        presenter = new UploadPresenterImpl(this,
                new UploadInteractorImpl(getServices()), getServices().getTracker(), retryCount, getFeatureFlags());

        final ContentContainer contentContainer = new ContentContainer(this,
                getSessionArguments().getBranding()
        );

        view = new UploadScreen(this, contentContainer, new UploadScreen.Listener() {
            @Override
            public void onDoneClicked() {
                presenter.onDoneClicked();
            }

            @Override
            public void onRetryClicked() {
                presenter.onRetryFailedUploads();
            }
        });
        setContentView(view);

        // onViewStarted calls back into onUploadRequested, so the upload starts before the
        // analytics event and the missing-photo check below.
        presenter.onViewStarted();
        // The event records how many failed uploads the manager holds at the moment the screen
        // opens.
        getServices().getTracker().track(AnalyticsEvents.uploadScreenOpened(getServices().getUploadManager().getFailedUploads().size()));
        checkMissingPhotos();
    }

    @Override
    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void onUploadRequested() {
        checkMissingPhotos();
        // The listener is added before the service starts, so upload callbacks have somewhere to
        // go; the current language code goes with the request.
        if (!flowContainer.allUploaded()) {
            getServices().getUploadManager().addListener(uploadListener);
            final String locale = LanguageManager.INSTANCE.getCurrentLanguageCode();
            SendAuthenticationFlowDataToServerService.start(this,
                    SendAuthenticationFlowDataToServerService.ACTION_UPLOAD,
                    flowContainer, flowSession, documentType, locale, getFeatureFlags());
        } else {
            // Everything is already uploaded: if the submit is also done, only the completed state
            // is shown; otherwise the presenter sends the SUBMITTED status update.
            if (flowContainer.isSubmitDone()) {
                view.showCompleted();
            } else {
                presenter.onUploadCompleted(getSessionArguments().getSessionId());
            }
        }
    }

    @Override
    public void showRetryFailedUploads() {
        LOG.debug("showRetryFailedUploads");
        view.showRetry();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_FLOW_CONTAINER, flowContainer);
        // The count comes from the presenter because only the presenter increments it.
        outState.putInt(STATE_UPLOAD_RETRIES, presenter.getRetries());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The flow result with code 100 is set before super closes the activity.
        finishFlow(true, 100, flowSession);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed so the manager stops calling back into this destroyed activity
        // and its flow data.
        getServices().getUploadManager().removeListener(uploadListener);
    }

    @Override
    public void openErrorScreen(int errorType) {
        // This activity finishes right after opening the error screen, so going back does not
        // return to the upload screen.
        startActivity(ErrorActivity.createIntent(this, errorType, getSessionArguments(), getFeatureFlags(), flowSession));
        finish();
    }

    // region upload listener
    private UploadManager.Listener uploadListener = new UploadManager.Listener() {
        @Override
        public void onStateChanged(UploadState uploadState) {
            // Only DONE triggers the outcome check; every other state is ignored.
            switch (uploadState) {
                case DONE:
                    presenter.onUploadsChecked(getServices().getUploadManager(), getSessionArguments().getSessionId());
                    break;
            }
        }

        @Override
        public void onFileUploaded(UploadResult uploadedFile) {
            markPhotoUploaded(uploadedFile);
        }

        // Matches by photo context and marks every photo whose context equals the uploaded one,
        // not just the first, then runs the missing-photo check again.
        private void markPhotoUploaded(UploadResult uploadedFile) {
            for (AuthenticationFlowData.AuthenticationFlowPhotoSet photoSet : flowContainer.getPhotoSets()) {
                for (AuthenticationFlowData.AuthenticationFlowPhoto photo : photoSet.getPhotos()) {
                    if (photo.getPhotoContext().equals(uploadedFile.getRequest().getPhotoContext())) {
                        photo.setUploaded(true);
                    }
                }
            }
            checkMissingPhotos();
        }

    };
    // endregion

    @Override
    public void setPresenter(UploadContract.UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCloseRequested() {
        finishFlow(true, 100, flowSession);
    }

    @Override
    public void onUploadsRetried() {
        // All photos are marked uploaded, so any later onUploadRequested skips the upload service.
        flowContainer.markAllUploaded();
        view.showCompleted();
    }

    @Override
    public void onRetryRequested() {
        // The upload is requested again before the retry control is hidden.
        onUploadRequested();
        view.hideRetry();
    }

    @Override
    public void onStatusUpdate(int updateType, String statusDescription) {
        // The status goes to the status-update service and is also set as this activity's result.
        VeriffStatusUpdatesService.startInternal(this, updateType, statusDescription);
        setResultStatus(updateType);
    }

    /**
     * A photo with no file counts as missing. Each missing photo sends one analytics event but
     * does not stop the upload, and the check runs again on each upload request and each uploaded
     * file.
     */
    private void checkMissingPhotos() {
        for (final AuthenticationFlowData.AuthenticationFlowPhotoSet set : flowContainer.getPhotoSets()) {
            for (final AuthenticationFlowData.AuthenticationFlowPhoto photo : set.getPhotos()) {
                photo.isPending();
                final boolean isThereAMissingPhoto = photo.getPhotoFile() == null;
                if (isThereAMissingPhoto) {
                    showMissingPhoto(photo);
                }
            }
        }
    }

    private void showMissingPhoto(AuthenticationFlowData.AuthenticationFlowPhoto authenticationPhoto) {
        if (authenticationPhoto.isFlash()) {
            getServices().getTracker().track(AnalyticsEvents.photoMissing("Missing photo with flash"));
        } else {
            getServices().getTracker().track(AnalyticsEvents.photoMissing("Missing photo without flash"));
        }
    }

    @Override
    protected boolean isExitConfirmationEnabled() {
        return false;
    }

}
