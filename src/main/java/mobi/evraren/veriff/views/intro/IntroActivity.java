/*
 * Runs the intro screen of a verification session. setup reads the session data that launch put in
 * the intent, builds the model and presenter, and renders the steps through the IntroView UI
 * class. Button callbacks from that view and system back go to the presenter. The presenter calls
 * back into this activity through the IntroView contract to request permissions, show the privacy
 * policy, open other screens or finish. Results from the language screen and the permission dialog
 * come back through onActivityResult and onRequestPermissionsResult and are forwarded to the
 * presenter. setup must run before any callback, since presenter and introView are only assigned
 * there.
 */
package mobi.evraren.veriff.views.intro;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.ScreenName;
import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.SessionExitMethod;
import com.veriff.sdk.internal.SessionManager;
import com.veriff.sdk.internal.Threads;
import com.veriff.sdk.internal.VerificationSession;

import java.util.Arrays;
import java.util.Locale;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.util.TaggedLogger;
import mobi.evraren.veriff.views.country.CountryActivity;
import mobi.evraren.veriff.views.error.ErrorActivity;
import mobi.evraren.veriff.views.language.LanguageActivity;

/**
 * Activity that displays session steps and allows to start the verification flow.
 */
public class IntroActivity extends BaseActivity
    implements IntroContracts.IntroView {

  /**
   * Intent key under which launch stores the SessionData that setup reads back. Both sides must
   * use this same key, or setup receives null and fails when it reads the session.
   */
  private static final String EXTRA_SESSION_DATA = "mobi.evraren.veriff.views.intro.EXTRA_SESSION_DATA";

  /**
   * Request code for the language screen; onActivityResult acts only on this code together with
   * RESULT_OK.
   */
  private static final int REQUEST_LANGUAGE = 8;

  /**
   * Request code for the permission dialog; onRequestPermissionsResult ignores results that carry
   * any other code.
   */
  private static final int REQUEST_PERMISSIONS = 243;

  private static final TaggedLogger LOG = TaggedLogger.forClass(IntroActivity.class);

  private SessionManager sessionManager;

  private IntroContracts.IntroPresenter presenter;

  private mobi.evraren.veriff.views.intro.ui.IntroView introView;

  /**
   * Reads the current grant state on each call rather than caching it, so the presenter sees
   * permissions granted or revoked since the last check. The presenter asks about permissions only
   * through this object.
   */
  private PermissionChecks permissionChecks = new PermissionChecks() {

    @Override
    public boolean isCameraPermissionGranted() {
      return ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isRecordingPermissionGranted() {
      return ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
  };

  @Override
  protected void setup(boolean recreated, Bundle savedInstanceState) {

    sessionManager = new SessionManager(this, getSessionArguments().getSessionConfig());

    IntroModelImpl model = new IntroModelImpl((SessionData) getIntent().getParcelableExtra(
        EXTRA_SESSION_DATA));
    // Falls back to an empty code when no language is selected; the presenter turns this code into
    // the privacy-policy address.
    String languageCode = LanguageManager.INSTANCE.getCurrentLanguage() != null ? LanguageManager.INSTANCE.getCurrentLanguage().getCode()
        : "";

    presenter = new IntroPresenterImpl(this, permissionChecks, model, getTrackingServices().getAnalytics(), languageCode);

    // Renders from the model's session data, so the extra written by launch must be present.
    showSession(model.getSession().getVerificationSession(), model.getLocale());
  }

  public void showSession(VerificationSession session, String locale) {
    this.introView = new mobi.evraren.veriff.views.intro.ui.IntroView(this, this.sessionManager,
        new mobi.evraren.veriff.views.intro.ui.IntroView.IntroListener() {
          @Override
          public void onBackClicked() {
            IntroActivity.this.presenter.onCloseClicked();
          }

          @Override
          public void onStartClicked() {
            IntroActivity.this.presenter.onStartClicked();
          }

          @Override
          public void onHelpClicked() {
            // The help button opens the language selection rather than a separate help screen.
            IntroActivity.this.presenter.onLanguageClicked();
          }

          @Override
          public void onPrivacyPolicyClicked() {
            IntroActivity.this.presenter.onPrivacyPolicyClicked();
          }

          @Override
          public void onTosCloseClicked() {
            IntroActivity.this.presenter.onPrivacyPolicyClosed();
          }
        },
        getSessionServices().getUiSettings(), getTrackingServices().getAnalytics());
    introView.showSteps(session, locale);
    // Copies the layout direction of the current configuration onto the view so that right-to-left
    // languages mirror the layout.
    introView.setLayoutDirection(introView.getContext().getResources().getConfiguration().getLayoutDirection());
    setContentView(introView);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_LANGUAGE
        && resultCode == RESULT_OK) {
      // After the language screen returns OK, the presenter reads the current language from
      // LanguageManager. The call goes through the executor from Threads.getMainThread() instead
      // of running inline.
      Threads.getMainThread().execute(new Runnable() {
        @Override
        public void run() {
          presenter.onLanguageChanged(LanguageManager.INSTANCE.getCurrentLanguage());
        }
      });
    }
  }

  @Override
  public void openLanguageSelection(VerificationSession session) {
    startActivityForResult(LanguageActivity.createIntent(this, getSessionArguments(), session),
        REQUEST_LANGUAGE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    LOG.debug(String.format(Locale.ENGLISH, "onRequestPermissionsResult(%d, permissions, grantResults)", requestCode));
    // An empty result means the dialog was interrupted. The presenter is not called, so the screen
    // stays as it is and start can be tapped again.
    if (isEmptyResult(grantResults)) {
      // If request is cancelled, the result arrays are empty
      return;
    }
    if (requestCode == REQUEST_PERMISSIONS) {
      // Each permission is looked up by name rather than by position, because only CAMERA is
      // requested when recording is not required.
      boolean cameraGranted = hasCameraPermission(permissions, grantResults);
      boolean recordingGranted = hasRecordingPermission(permissions, grantResults);
      presenter.onRecordingPermissionsResult(cameraGranted, recordingGranted);
    }
  }

  @Override
  public void requestPermissions(String[] permissions) {
    ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
  }

  @Override
  public void openCountryScreen(VerificationSession state, String sessionId, String sessionToken, String sessionUrl) {
    startActivity(CountryActivity.launcher.createIntent(this, getSessionArguments(), state, sessionId, sessionToken, sessionUrl));
    finish();
  }

  @Override
  public void showErrorScreen(VerificationSession state) {
    // The error and failure screens differ only in the integer code passed to ErrorActivity (26
    // here, 27 for failure). Both finish this activity, so back does not return to the intro.
    startActivity(ErrorActivity.createIntent(this, 26, getSessionArguments(), state, null));
    finish();
  }

  @Override
  public void showFailureScreen(VerificationSession state) {
    startActivity(ErrorActivity.createIntent(this, 27, getSessionArguments(), state, null));
    finish();
  }

  @Override
  public void hidePrivacyPolicy() {
    introView.hideTos();
  }

  @Override
  public void finishWithResult(boolean success, int exitReason) {
    // Reached after exit is confirmed, with success false and the exit code chosen by the
    // presenter.
    finishSession(success, exitReason, null);
  }

  @Override
  public void openPrivacyPolicy(String url) {
    introView.showTos(url);
  }

  @Override
  public void showExitDialog(final SessionExitMethod method) {
    // Only onConfirm is handled; if the dialog is dismissed without confirming, the screen stays.
    super.showExitConfirmation(new BaseActivity.ConfirmListener() {
      @Override
      public void onConfirm() {
        presenter.onExitConfirmed();
      }

    }, ScreenName.HANDOVER, method, null);
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never closes the activity directly. The presenter either closes
    // the privacy policy or asks for exit confirmation.
    presenter.onBackPressed();
  }

  public static void launch(Activity activity, SessionArguments sessionArguments, SessionData session) {
    Intent i = new Intent(activity, IntroActivity.class);
    // FLAG_ACTIVITY_FORWARD_RESULT moves the caller's result target onto this activity, so a
    // result set later in the flow reaches whoever started the caller.
    i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    i.putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments);
    i.putExtra(EXTRA_SESSION_DATA, session);
    i.putExtra(EXTRA_STATE, session.getVerificationSession());
    i.putExtra(EXTRA_SESSION_ID, session.getSessionId());
    activity.startActivity(i);
  }

  private static boolean hasCameraPermission(String[] permissions, int[] grantResults) {
    return isPermissionGranted(Manifest.permission.CAMERA, permissions, grantResults);
  }

  private static boolean hasRecordingPermission(String[] permissions, int[] grantResults) {
    return isPermissionGranted(Manifest.permission.RECORD_AUDIO, permissions, grantResults);
  }

  private static boolean isPermissionGranted(String permission, String[] permissions,
                                             int[] grantResults) {
    //if interrupted, permissions and grantResults can be empty
    int permissionPos = Arrays.asList(permissions).indexOf(permission);
    // indexOf gives -1 for a permission that was not requested. Example: with permissions {CAMERA}
    // and grantResults {PERMISSION_GRANTED}, the camera check is true and the recording check is
    // false without indexing the array.
    return permissionPos != -1 && grantResults[permissionPos] == PackageManager.PERMISSION_GRANTED;
  }

  private boolean isEmptyResult(int[] grantResults) {
    return grantResults.length == 0;
  }
}
