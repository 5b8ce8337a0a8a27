/*
 * Drives the camera step flow by turning view events and step results into session moves and view
 * calls. Each path ends in startCurrentStep, which asks the session whether all steps are done and
 * otherwise shows the active step, either as a new flow step with analytics or as the already
 * started step. advanceStep records the photo context of the step being left, moves the session
 * forward and then restarts the current step, so the session has to be advanced before the next
 * step is read. The isRetake flag is set by a Retake result, handed to the preview, and cleared on
 * every forward move.
 */
package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.Analytics;
import com.veriff.sdk.internal.AnalyticsEvent;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.PhotoContext;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.SessionConfig;
import com.veriff.sdk.internal.StepResult;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.evraren.veriff.data.CapturedPhoto;
import mobi.evraren.veriff.util.BrandingProvider;
import mobi.evraren.veriff.util.TaggedLogger;

/**
 * Camera presenter that is responsible for feeding user commands to the view and the other way around to user - holds
 * the underlying SessionProvider.
 */
public final class CameraPresenter implements CameraContract.Presenter {

    /**
     * Holds no state, and nothing in this presenter reads it.
     */
    public static final Companion Companion = new Companion(null);

    private static final TaggedLogger logger = TaggedLogger.forClass(CameraPresenter.class);

    private final CameraContract.View2 view;
    private final CameraContract.SessionProvider model;
    private final Analytics analytics;
    private final SessionConfig featureFlags;
    /**
     * Set to true only by a Retake result whose isRetake() is true, and cleared by the next,
     * next-pressed and skip paths; showPreview receives it as its isPartialPage argument.
     */
    private boolean isRetake;

    public CameraPresenter(CameraContract.View2 view, CameraContract.SessionProvider model, Analytics analytics,
                           SessionConfig featureFlags) {
        // All four collaborators must be non-null; the checks fail before any field is stored, so
        // a half-built presenter never exists.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(featureFlags, "featureFlags");
        this.view = view;
        this.model = model;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
    }

    @Override
    public void start() {
        // Starting only shows the session's current step again; it never advances the session.
        startCurrentStep();
    }

    @Override
    public void onStepResult(StepResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");

        // Next and ExitConfirmed are single instances matched by equality, while Error and Retake
        // are matched by type; any other result kind falls through with no effect.
        if (Intrinsics.areEqual(result, StepResult.Next.INSTANCE)) {
            this.onNextPressed();
        } else if (Intrinsics.areEqual(result, StepResult.ExitConfirmed.INSTANCE)) {
            this.onExitConfirmed();
        } else if (result instanceof StepResult.Error) {
            this.view.showErrorCode(((StepResult.Error) result).getErrorCode());
        } else if (result instanceof StepResult.Retake) {
            // A Retake whose isRetake() is false still runs the retake but leaves the flag as it
            // was, for example still true from an earlier retake.
            if (((StepResult.Retake) result).isRetake()) {
                this.isRetake = true;
            }

            this.onRetakePressed();
        }
    }

    /**
     * When a photo has been taken, this function will be called to show the full screen preview
     *
     * @param previewPhotoFile the actual photo file
     * @param timestamp        passed on to the preview
     * @param documentType     type of the photographed document
     */
    @Override
    public void onPhotoCaptured(File previewPhotoFile,
                                long timestamp,
                                String documentType) {
        Intrinsics.checkParameterIsNotNull(previewPhotoFile, "previewPhotoFile");
        Intrinsics.checkParameterIsNotNull(documentType, "documentType");
        // Because the view gets isRetake as isPartialPage, a photo taken after a retake result is
        // previewed with true.
        this.view.showPreview(previewPhotoFile, timestamp, this.isRetake, documentType);
    }

    @Override
    public void onNextStepRequested() {
        // Clearing the flag before advancing means the next step's first preview never carries the
        // retake flag.
        this.isRetake = false;
        this.advanceStep();
    }

    @Override
    public void onSkipStepRequested() {
        this.isRetake = false;
        // The active step gets setFlash(true) while it is still active; advanceStep then tracks it
        // and moves past it like any other step.
        CapturedPhoto step = this.model.getSession().getActiveStep();
        Intrinsics.checkExpressionValueIsNotNull(step, "model.session.activeStep");
        step.setFlash(true);
        this.advanceStep();
    }

    @Override
    public void onExitRequested() {
        // The dialog is only shown and the current step restarted without moving the session; the
        // view finishes only when an ExitConfirmed result comes back through onStepResult.
        this.view.showExitDialog();
        this.startCurrentStep();
    }

    private void onExitConfirmed() {
        logger.debug("onExitConfirmed(), aborting auth flow and deleting files");
        // Ends the view with a false success flag and error code 101.
        this.view.finishWithResult(false, 101);
    }

    private void onRetakePressed() {
        logger.debug("onRetakePressed()");
        // Progress is shown first, then both files of the active step are deleted and cleared, and
        // the same step is started again without advancing.
        this.view.showProgress();
        CapturedPhoto step = this.model.getSession().getActiveStep();
        Intrinsics.checkExpressionValueIsNotNull(step, "model.session.activeStep");
        // Each file is checked on its own, so a step holding only an alternate file still has that
        // file removed.
        if (step.getFile() != null) {
            BrandingProvider.deleteFile(step.getFile());
            // Clearing the reference after deletion stops the step from pointing at a file that no
            // longer exists.
            step.clearFile();
        }

        if (step.getAlternateFile() != null) {
            BrandingProvider.deleteFile(step.getAlternateFile());
            step.clearAlternateFile();
        }

        this.startCurrentStep();
    }

    private void onNextPressed() {
        logger.debug("onNextPressed(), trying to move to the next auth step");
        this.isRetake = false;
        this.view.showProgress();
        this.advanceStep();
    }

    private void advanceStep() {
        // The active step is read before moveToNextStep, so the analytics event describes the step
        // being left, not the new one.
        CapturedPhoto step = this.model.getSession().getActiveStep();
        Intrinsics.checkExpressionValueIsNotNull(step, "model.session.activeStep");
        this.trackPhotoContext(step.getType());
        this.model.getSession().moveToNextStep();
        startCurrentStep();
    }

    private void trackPhotoContext(PhotoType step) {
        // A step with no type sends no event; a context outside the four cases below is also
        // ignored, while a DOCUMENT_BACK step, for example, sends documentBackStarted.
        if (step == null) {
            return;
        }

        PhotoContext photoContext = step.getPhotoContext();

        if (photoContext == null) {
            Intrinsics.throwNpe();
        }

        switch (photoContext) {
            case FACE:
                this.analytics.track(AnalyticsEvents.faceStarted());
                break;
            case DOCUMENT_FRONT:
                this.analytics.track(AnalyticsEvents.documentFrontStarted());
                break;
            case DOCUMENT_BACK:
                this.analytics.track(AnalyticsEvents.documentBackStarted());
                break;
            case DOCUMENT_AND_FACE:
                this.analytics.track(AnalyticsEvents.documentAndFaceStarted());
                break;
            default:
                break;
        }
    }


    private void startCurrentStep() {
        if (this.model.getSession().isAllStepsCompleted()) {
            logger.debug("onAllStepsCompleted()");
            this.view.onAllStepsCompleted();
        } else {
            logger.debug("onMovedToNextStep(), Starting new round of authentication");
            CapturedPhoto step = this.model.getSession().getActiveStep();
            Intrinsics.checkExpressionValueIsNotNull(step, "model.session.activeStep");

            logger.debug("started auth flow step");
            // The first start of a step marks it, shows it as a flow step and sends its taken
            // event; a later start of the same step, after a retake or an exit request, goes to
            // showActiveStep and sends no second event.
            if (!step.isUploaded()) {
                step.markUploaded();
                CameraContract.View2 stepView = this.view;
                PhotoType photoType = step.getType();
                Intrinsics.checkExpressionValueIsNotNull(photoType, "step.flowStep");
                stepView.showFlowStep(photoType);
                PhotoType flowStep = step.getType();
                Intrinsics.checkExpressionValueIsNotNull(flowStep, "step.flowStep");
                trackStepEvent(flowStep);
            } else {
                this.view.showActiveStep(step);
            }
        }
    }

    private void trackStepEvent(PhotoType step) {
        AnalyticsEvent event;

        // The three front-side document types share one event and the three back-side types share
        // another that also receives the session config; a type not listed throws
        // NoWhenBranchMatchedException before anything is tracked.
        switch (step) {
            case TAKE_PORTRAIT:
                event = AnalyticsEvents.portraitTaken();
                break;
            case TAKE_PHOTO_OF_PASSPORT:
                event = AnalyticsEvents.passportTaken();
                break;
            case TAKE_PHOTO_OF_DRIVERS_LICENSE_FRONT:
            case TAKE_PHOTO_OF_ID_CARD_FRONT:
            case TAKE_PHOTO_OF_RESIDENCE_PERMIT_FRONT:
                event = AnalyticsEvents.documentFrontTaken();
                break;
            case TAKE_PHOTO_OF_DRIVERS_LICENSE_BACK:
            case TAKE_PHOTO_OF_ID_CARD_BACK:
            case TAKE_PHOTO_OF_RESIDENCE_PERMIT_BACK:
                event = AnalyticsEvents.documentBackTaken(this.featureFlags);
                break;
            case TAKE_PORTRAIT_WITH_PASSPORT:
            case TAKE_PORTRAIT_WITH_DRIVERS_LICENSE:
            case TAKE_PORTRAIT_WITH_ID_CARD:
            case TAKE_PORTRAIT_WITH_RESIDENCE_PERMIT:
                event = AnalyticsEvents.portraitWithDocumentTaken();
                break;
            case SCAN_BARCODE_OF_DRIVERS_LICENSE_BACK:
                event = AnalyticsEvents.barcodeScanned();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.analytics.track(event);

        PhotoContext photoContext = step.getPhotoContext();
        Intrinsics.checkExpressionValueIsNotNull(photoContext, "step.photoContext");

        // A step whose capture type is SCAN_BARCODE sends a second event, barcodeCompleted, after
        // its main event.
        if (photoContext.getCaptureType() == PhotoContext.CaptureType.SCAN_BARCODE) {
            this.analytics.track(AnalyticsEvents.barcodeCompleted());
        }
    }

    /**
     * Has no members besides its constructors; the one taking a marker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
