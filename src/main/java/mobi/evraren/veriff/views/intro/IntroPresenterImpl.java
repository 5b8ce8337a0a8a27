/*
 * Decides what the intro screen does for each user action. Start checks camera permission, and
 * microphone permission when the session needs it, then either requests what is missing or opens
 * the country screen, tracking analytics events along the way. The permission result chooses
 * between the error screen, the failure screen and the country screen. The presenter also tracks
 * whether the privacy policy is shown, so back closes the policy before offering exit, and it
 * holds the policy address built from the language code.
 */
package mobi.evraren.veriff.views.intro;

import android.Manifest;

import com.veriff.sdk.internal.Analytics;
import com.veriff.sdk.internal.AnalyticsEvents;
import com.veriff.sdk.internal.SessionExitMethod;

import mobi.evraren.veriff.util.Language;

/**
 * Implementation of the intro presenter, uses the view, the permission checks,
 * the model and the analytics to drive the intro screen.
 */
public final class IntroPresenterImpl implements IntroContracts.IntroPresenter {

  private final IntroContracts.IntroView view;

  private final PermissionChecks permissions;

  private final IntroContracts.IntroModel model;

  private final Analytics analytics;

  /**
   * Holds the full privacy-policy address from buildPrivacyPolicyUrl, not the bare code; it is
   * rebuilt when the language changes.
   */
  private String languageCode;

  /**
   * True from onPrivacyPolicyClicked until the policy is closed by its button or by back.
   */
  private boolean privacyPolicyOpen;

  public IntroPresenterImpl(IntroContracts.IntroView view,
                     PermissionChecks permissionChecks, IntroContracts.IntroModel model,
                     Analytics analytics, String languageCode) {
    super();
    this.view = view;
    this.permissions = permissionChecks;
    this.model = model;
    this.analytics = analytics;
    this.languageCode = this.buildPrivacyPolicyUrl(languageCode);
  }

  @Override
  public void onLanguageClicked() {
    IntroLogger.getLogger().debug("onLanguageClicked()");
    view.openLanguageSelection(this.model.getState());
  }

  @Override
  public void onLanguageChanged(Language state) {
    this.languageCode = this.buildPrivacyPolicyUrl(state != null ? state.getCode() : null);
    this.view.recreate();
  }

  @Override
  public void onCloseClicked() {
    view.showExitDialog(SessionExitMethod.CLOSE_BUTTON);
  }

  @Override
  public void onStartClicked() {
    final boolean cameraGranted = permissions.isCameraPermissionGranted();
    final boolean recordingGranted = permissions.isRecordingPermissionGranted();
    final boolean requiresRecording = model.requiresRecordingPermission();

    // Example: with camera granted and recording denied but not required, no request is made and
    // the country screen opens. With camera denied and recording required, both permissions are
    // requested even if recording is already granted.
    if (!cameraGranted || (requiresRecording && !recordingGranted)) {
      if (!cameraGranted) {
        analytics.track(AnalyticsEvents.cameraPermissionRequested());
      }
      if (requiresRecording && !recordingGranted) {
        analytics.track(AnalyticsEvents.microphonePermissionRequested());
      }

      if (requiresRecording) {
        view.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
      } else {
        view.requestPermissions(Manifest.permission.CAMERA);
      }
    } else {
      analytics.track(AnalyticsEvents.introCompleted());
      view.openCountryScreen(model.getState(), model.getSessionId(), model.getSessionToken(), model.getSessionUrl());
    }
  }

  @Override
  public void onRecordingPermissionsResult(boolean cameraPermissionGranted, boolean recordingPermissionGranted) {
    IntroLogger.getLogger().debug("setRecordingPermissionsGranted()");
    if (cameraPermissionGranted) {
      analytics.track(AnalyticsEvents.cameraPermissionGranted());
    } else {
      analytics.track(AnalyticsEvents.cameraPermissionDenied());
    }
    if (model.requiresRecordingPermission()) {
      if (recordingPermissionGranted) {
        analytics.track(AnalyticsEvents.microphonePermissionGranted());
      } else {
        analytics.track(AnalyticsEvents.microphonePermissionDenied());
      }
    }

    // A camera denial always ends at the error screen. A missing required microphone permission
    // leads to the failure screen only when retry is available; otherwise the flow continues to
    // the country screen. When only CAMERA was requested, recordingPermissionGranted is false but
    // recording is not required, so the country screen opens.
    if (!cameraPermissionGranted) {
      analytics.track(AnalyticsEvents.permissionsMissing());
      view.showErrorScreen(model.getState());
    } else if (!recordingPermissionGranted && model.requiresRecordingPermission() && model.isRetryAvailable()) {
      analytics.track(AnalyticsEvents.permissionsMissing());
      view.showFailureScreen(model.getState());
    } else {
      analytics.track(AnalyticsEvents.introCompleted());
      view.openCountryScreen(model.getState(), model.getSessionId(), model.getSessionToken(), model.getSessionUrl());
    }
  }

  @Override
  public void onExitConfirmed() {
    IntroLogger.getLogger().debug("onExitConfirmed()");
    view.finishWithResult(false, 101);
  }

  @Override
  public void onPrivacyPolicyClicked() {
    this.privacyPolicyOpen = true;
    view.openPrivacyPolicy(this.languageCode);
  }

  @Override
  public void onPrivacyPolicyClosed() {
    IntroLogger.getLogger().debug("closePrivacyPolicy()");
    this.privacyPolicyOpen = false;
    view.hidePrivacyPolicy();
  }

  @Override
  public void onBackPressed() {
    // An open privacy policy is closed first; only otherwise the exit dialog is shown.
    if (this.privacyPolicyOpen) {
      this.privacyPolicyOpen = false;
      view.hidePrivacyPolicy();
    } else {
      IntroLogger.getLogger().debug("onBackPressed(), showing confirm exit dialog");
      view.showExitDialog(SessionExitMethod.BACK_BUTTON);
    }
  }

  private String buildPrivacyPolicyUrl(String lang) {
    // A null code yields an empty lang parameter.
    return "https://www.idcheck.example/privacy-policy?lang=" + (lang == null ? "" : lang);
  }
}
