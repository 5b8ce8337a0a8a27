package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.PresenterLifecycle;
import com.veriff.sdk.internal.StepResult;
import com.veriff.sdk.internal.VerificationSession;

import java.io.File;

import mobi.evraren.veriff.data.CapturedPhoto;

/**
 * Camera view, presenter and model contracts.
 */
public final class CameraContract {

    /**
     * Shared instance; the private constructor keeps it the only one, and the class only groups
     * the nested contracts.
     */
    public static final CameraContract instance = new CameraContract();

    private CameraContract() { }

    /**
     * Presenter side of the camera screen; start() comes from PresenterLifecycle and shows the
     * session's current step.
     */
    public interface Presenter extends PresenterLifecycle {

        void onStepResult(StepResult result);

        void onPhotoCaptured(File previewPhotoFile, long timestamp, String documentType);

        /**
         * Called when the next step request event comes
         */
        void onNextStepRequested();

        /**
         * Called when the current step is skipped
         */
        void onSkipStepRequested();

        /**
         * Called when the user wants to exit
         */
        void onExitRequested();
    }

    /**
     * Camera view functions used by the presenter
     */
    public interface View2 {

        /**
         * Shows the given flow step
         *
         * @param step the step to show
         */
        void showFlowStep(PhotoType step);

        /**
         * Shows the full screen preview of a taken photo
         *
         * @param captureFile the preview photo to show the user
         */
        void showPreview(File captureFile,
                         long fileId,
                         boolean isPartialPage,
                         String photoType);

        /**
         * Shows the given active step to the user
         *
         * @param step The step to show to the user
         */
        void showActiveStep(CapturedPhoto step);

        /**
         * Show an error
         */
        void showErrorCode(int errorCode);

        /**
         * Shows progress to the user
         */
        void showProgress();

        /**
         * Ask the user whether they really want to exit
         */
        void showExitDialog();

        /**
         * Called when all steps are completed
         */
        void onAllStepsCompleted();

        /**
         * Finish the view with given success status. If not success, then errorCode gives more information about the
         * occurred problem.
         */
        void finishWithResult(boolean success, int errorCode);
    }

    /**
     * Gives the presenter the verification session. The presenter calls getSession() on every step
     * change instead of caching it, so the provider decides which session is current.
     */
    public interface SessionProvider {

        /**
         * Provides the session of this presenter
         */
        VerificationSession getSession();
    }
}
