/*
 * Declares the three roles of the intro screen. The activity implements IntroView,
 * IntroPresenterImpl implements IntroPresenter and receives view events, and IntroModelImpl
 * implements IntroModel over the session data. The presenter reaches Android only through
 * IntroView.
 */
package mobi.evraren.veriff.views.intro;

import com.veriff.sdk.internal.SessionExitMethod;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.util.Language;

/**
 * Contracts of the intro screen: the view, the presenter and the model that
 * gives the presenter access to the session data.
 */
public class IntroContracts {

  public interface IntroView {

    /**
     * Matches Activity.recreate, so the activity meets this method through inheritance without
     * declaring it.
     */
    void recreate();

    void finishWithResult(boolean success, int exitReason);

    void showExitDialog(SessionExitMethod sessionExitMethod);

    void hidePrivacyPolicy();

    void showErrorScreen(VerificationSession state);

    void showFailureScreen(VerificationSession state);

    void requestPermissions(String... permissions);

    void openCountryScreen(final VerificationSession state, String sessionId, String sessionToken, String sessionUrl);

    void openPrivacyPolicy(String url);

    void openLanguageSelection(VerificationSession state);

  }

  public interface IntroPresenter {
    void onLanguageChanged(Language language);

    void onPrivacyPolicyClosed();

    void onExitConfirmed();

    void onLanguageClicked();

    void onCloseClicked();

    void onStartClicked();

    /**
     * The first flag is the camera result and the second the microphone result, in the order
     * IntroActivity passes them.
     */
    void onRecordingPermissionsResult(boolean permissionWasGranted, boolean permissionWasGranted1);

    void onPrivacyPolicyClicked();

    void onBackPressed();
  }

  public interface IntroModel {
    VerificationSession getState();

    boolean requiresRecordingPermission();

    boolean isRetryAvailable();

    String getSessionId();

    String getSessionToken();

    String getSessionUrl();
  }
}
