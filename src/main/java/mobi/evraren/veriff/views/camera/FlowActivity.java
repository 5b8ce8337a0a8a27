package mobi.evraren.veriff.views.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.CaptureGuard;
import com.veriff.sdk.internal.CaptureRequest;
import com.veriff.sdk.internal.PhotoFileStore;
import com.veriff.sdk.internal.PhotoType;
import com.veriff.sdk.internal.ScreenName;
import com.veriff.sdk.internal.SessionExitMethod;
import com.veriff.sdk.internal.StepResult;
import com.veriff.sdk.internal.VerificationConfig;
import com.veriff.sdk.internal.VerificationSession;

import org.webrtc.SurfaceViewRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mobi.evraren.veriff.R;
import mobi.evraren.veriff.data.CapturedPhoto;
import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.error.ErrorActivity;
import mobi.evraren.veriff.views.upload.UploadActivity;

/**
 * The capture flow of one document: shows the camera for each photo step, lets the user check
 * each photo and take it again, and hands the photos to the upload screen when all steps are done.
 * CameraPresenter decides the order; WebRtcCameraController runs the camera.
 */
public class FlowActivity extends BaseActivity implements CameraContract.View2, WebRtcCameraController.Listener {

    private static final TaggedLogger LOG = TaggedLogger.forClass(FlowActivity.class);

    private static final String EXTRA_DOCUMENT_TYPE = "mobi.evraren.veriff.views.camera.EXTRA_DOCUMENT_TYPE";
    private static final String EXTRA_STEPS = "mobi.evraren.veriff.views.camera.EXTRA_STEPS";

    /**
     * Code of the error screen when the camera cannot take the photo.
     */
    private static final int ERROR_SYSTEM = 22;

    private String documentType;
    private VerificationSession session;
    private final List<CapturedPhoto> capturedSteps = new ArrayList<>();

    private CameraContract.Presenter presenter;
    private WebRtcCameraController cameraController;

    private TextView stepText;
    private SurfaceViewRenderer cameraPreview;
    private ImageView photoPreview;
    private Button captureButton;
    private Button nextButton;
    private Button retakeButton;

    public static Intent createIntent(Context context, SessionArguments sessionArguments, String sessionUuid,
                                      VerificationSession flags, String documentType, List<PhotoType> steps) {
        Intent intent = new Intent(context, FlowActivity.class);
        // The result of the verification passes on to whoever started the flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments);
        intent.putExtra(EXTRA_SESSION_UUID, sessionUuid);
        intent.putExtra(EXTRA_FLAGS, flags);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        intent.putExtra(EXTRA_STEPS, new ArrayList<>(steps));
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreateView(boolean isRestored, Bundle savedInstanceState) {
        documentType = getIntent().getStringExtra(EXTRA_DOCUMENT_TYPE);
        List<PhotoType> steps = (List<PhotoType>) getIntent().getSerializableExtra(EXTRA_STEPS);
        for (PhotoType step : steps) {
            capturedSteps.add(new CapturedPhoto(step));
        }
        session = getFlags() != null ? getFlags() : new VerificationSession();
        session.setSteps(capturedSteps);

        setContentView(buildContent());

        SessionArguments arguments = getSessionArguments();
        cameraController = new WebRtcCameraController(this, session.isVideoEnabled(), arguments,
                () -> getSessionServices().getEventTracker(), arguments.getSessionConfig(), arguments.getBaseUrl(),
                new PhotoFileStore(new File(getCacheDir(), "veriff")), cameraPreview, this);

        presenter = new CameraPresenter(this, new SessionHolder(session), getSessionServices().getAnalytics(),
                arguments.getSessionConfig());
        presenter.start();
    }

    private View buildContent() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        stepText = new TextView(this);
        content.addView(stepText);

        FrameLayout frame = new FrameLayout(this);
        cameraPreview = new SurfaceViewRenderer(this);
        frame.addView(cameraPreview);
        photoPreview = new ImageView(this);
        photoPreview.setVisibility(View.GONE);
        frame.addView(photoPreview);
        content.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        captureButton = new Button(this);
        captureButton.setText(R.string.vrff_flow_capture);
        captureButton.setOnClickListener(v -> onCaptureRequested());
        content.addView(captureButton);

        nextButton = new Button(this);
        nextButton.setText(R.string.vrff_flow_next);
        nextButton.setOnClickListener(v -> presenter.onStepResult(StepResult.Next.INSTANCE));
        content.addView(nextButton);

        retakeButton = new Button(this);
        retakeButton.setText(R.string.vrff_flow_retake);
        retakeButton.setOnClickListener(v -> presenter.onStepResult(new StepResult.Retake(true)));
        content.addView(retakeButton);
        return content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraController.resume();
    }

    @Override
    protected void onPause() {
        cameraController.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cameraController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        presenter.onExitRequested();
    }

    // region CameraContract.View2

    @Override
    public void showFlowStep(PhotoType step) {
        showCamera(step);
        // Portraits use the front camera, documents the back one.
        cameraController.startAuthenticationFlowStep(step.getCategory() == PhotoType.Category.FACE ? 0 : 1);
        cameraController.startPreview();
    }

    @Override
    public void showPreview(File captureFile, long fileId, boolean isPartialPage, String photoType) {
        photoPreview.setImageBitmap(BitmapFactory.decodeFile(captureFile.getPath()));
        photoPreview.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.GONE);
        captureButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setEnabled(true);
        retakeButton.setVisibility(View.VISIBLE);
        retakeButton.setEnabled(true);
    }

    @Override
    public void showActiveStep(CapturedPhoto step) {
        showCamera(step.getType());
    }

    @Override
    public void showErrorCode(int errorCode) {
        startActivity(ErrorActivity.createIntent(this, errorCode, getSessionArguments(), session,
                new VerificationConfig(capturedSteps)));
        finish();
    }

    @Override
    public void showProgress() {
        captureButton.setEnabled(false);
        nextButton.setEnabled(false);
        retakeButton.setEnabled(false);
    }

    @Override
    public void showExitDialog() {
        showExitConfirmation(() -> presenter.onStepResult(StepResult.ExitConfirmed.INSTANCE),
                ScreenName.HANDOVER, SessionExitMethod.BACK_BUTTON, null);
    }

    @Override
    public void onAllStepsCompleted() {
        startActivity(UploadActivity.createIntent(this, getSessionArguments(), session,
                new VerificationConfig(capturedSteps), documentType));
        finish();
    }

    @Override
    public void finishWithResult(boolean success, int errorCode) {
        finishSession(success, errorCode, null);
    }

    // endregion

    private void showCamera(PhotoType step) {
        stepText.setText(textFor(step));
        photoPreview.setVisibility(View.GONE);
        cameraPreview.setVisibility(View.VISIBLE);
        captureButton.setVisibility(View.VISIBLE);
        captureButton.setEnabled(true);
        nextButton.setVisibility(View.GONE);
        retakeButton.setVisibility(View.GONE);
    }

    private static int textFor(PhotoType step) {
        switch (step.getPhotoContext()) {
            case FACE:
                return R.string.vrff_flow_step_portrait;
            case DOCUMENT_BACK:
                return R.string.vrff_flow_step_document_back;
            case DOCUMENT_AND_FACE:
                return R.string.vrff_flow_step_document_and_face;
            case DOCUMENT_BACK_BARCODE:
                return R.string.vrff_flow_step_barcode;
            default:
                return R.string.vrff_flow_step_document_front;
        }
    }

    // region WebRtcCameraController.Listener

    @Override
    public void onCaptureRequested() {
        CapturedPhoto step = session.getActiveStep();
        if (step == null) {
            return;
        }
        boolean backCamera = step.getType().getCategory() != PhotoType.Category.FACE;
        cameraController.takePhoto(new CaptureRequest(step.getType(), backCamera), step.getType().getContext(),
                CaptureGuard.CaptureToken.acquire());
    }

    /**
     * The photo is kept as the step's photo and as its photo without flash, the two the upload
     * sends.
     */
    @Override
    public void onPhotoSaved(CaptureRequest request, File photo) {
        CapturedPhoto step = session.getActiveStep();
        if (step == null) {
            return;
        }
        step.setFile(photo);
        step.setAlternateFile(photo);
        presenter.onPhotoCaptured(photo, System.currentTimeMillis(), documentType);
    }

    @Override
    public void onPhotoTaken(CaptureRequest request) {
        showProgress();
    }

    @Override
    public void onPhotoFailed(CaptureRequest request) {
        presenter.onStepResult(new StepResult.Error(ERROR_SYSTEM));
    }

    @Override
    public void onCameraUnavailable() {
        presenter.onStepResult(new StepResult.Error(ERROR_SYSTEM));
    }

    @Override
    public void onNoCameraAvailable() {
        presenter.onStepResult(new StepResult.Error(ERROR_SYSTEM));
    }

    @Override
    public void onError(int error) {
        LOG.debug("Camera error " + error);
        presenter.onStepResult(new StepResult.Error(ERROR_SYSTEM));
    }

    @Override
    public void onPreviewReady() {
        LOG.debug("Preview ready");
    }

    @Override
    public void onPreviewFailed() {
        LOG.debug("Preview failed");
    }

    @Override
    public void onCameraConnected() {
        LOG.debug("Camera connected");
    }

    @Override
    public void onCameraDisconnected() {
        LOG.debug("Camera disconnected");
    }

    @Override
    public void onCameraReleased() {
        LOG.debug("Camera released");
    }

    // endregion
}
