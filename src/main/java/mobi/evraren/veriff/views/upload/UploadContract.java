/*
 * Declares the three roles of the upload step: the view that the activity implements, the
 * presenter that makes the upload decisions and keeps the retry count, and the interactor that
 * sends the session status update. The presenter drives the other two, and they report back
 * through presenter callbacks such as onSessionStatusUpdated and onUpdateSessionStatusFailed.
 */
package mobi.evraren.veriff.views.upload;

import com.veriff.sdk.internal.UploadManager;
import com.veriff.sdk.internal.SessionStatus;
import com.veriff.sdk.internal.BaseInteractor;
import com.veriff.sdk.internal.BasePresenter;
import com.veriff.sdk.internal.BaseView;

public class UploadContract {

    public interface UploadView extends BaseView<UploadPresenter> {

        void showProgress();

        void onUploadRequested();

        void showRetryFailedUploads();

        void openErrorScreen(int errorType);

        void onCloseRequested();

        void onUploadsRetried();

        void onRetryRequested();

        void onStatusUpdate(int updateType, String statusDescription);
    }

    public interface UploadPresenter extends BasePresenter {

        void onViewStarted();

        void onDoneClicked();

        void onRetryFailedUploads();

        void onUploadCompleted(String sessionId);

        void onSessionStatusUpdated(String sessionId);

        /**
         * In UploadPresenterImpl, true leads to retry handling and false goes straight to the
         * failure screen.
         */
        void onUpdateSessionStatusFailed(Throwable throwable, boolean uploadServerError);

        void onUploadsChecked(UploadManager uploadStatus, String sessionId);

        /**
         * Lets the view save the retry count across recreation.
         */
        int getRetries();
    }

    public interface UploadInteractor extends BaseInteractor<UploadPresenter> {

        void updateSessionStatus(String sessionId, SessionStatus statusModel);

    }

}
