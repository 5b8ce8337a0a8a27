/*
 * Entry activity that starts a verification session. It shows a loading view, builds a
 * SessionPresenter and a SessionStartController around it, passing itself as the SessionStartView,
 * and starts the controller. From there the activity may finish with a result, switch to the error
 * screen, open the handover screen or launch IntroActivity. Opening the intro is deferred while
 * handover is showing: the data is kept in pendingData and the launch happens on the next
 * onResumeScreen.
 */
package mobi.evraren.veriff.views.sessionstart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.Handover;
import com.veriff.sdk.internal.LoadingView;
import com.veriff.sdk.internal.ResourcesProvider;
import com.veriff.sdk.internal.Screen;
import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.Language;
import mobi.evraren.veriff.util.LanguageManager;
import mobi.evraren.veriff.views.error.ErrorActivity;
import mobi.evraren.veriff.views.intro.IntroActivity;
import mobi.evraren.veriff.views.sessionstart.SessionStartContract.SessionStartPresenter;
import mobi.evraren.veriff.views.sessionstart.SessionStartContract.SessionStartView;

public final class SessionStartActivity extends BaseActivity implements SessionStartView {

  private SessionStartController sessionPresenter;
  private SessionData pendingData;
  private ResourcesProvider veriffResourcesProvider;
  private LoadingView loadingView;
  /**
   * Set by openHandover and cleared by onResumeScreen; while it is set, openIntro only stores its
   * data.
   */
  private boolean handoverInProgress;

  /**
   * Holds the launch helpers; the static start methods at the bottom delegate to it.
   */
  public static final Companion Companion = new Companion();
  /**
   * The extra key is built from IntroActivity's simple name, not this class's.
   */
  private static final String RELAUNCH_EXTRA =
      IntroActivity.class.getSimpleName() + ".IS_RELAUNCH";

  public static final class Companion {
    private Companion() {
    }

    public final void start(Activity activity, SessionArguments sessionArguments) {
      Intent intent = new Intent(activity, SessionStartActivity.class);
      // FLAG_ACTIVITY_FORWARD_RESULT passes the caller's result target on to this activity, so its
      // result goes back to whoever started the launching activity for a result.
      intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      intent.putExtra(BaseActivity.EXTRA_SESSION_ARGUMENTS, sessionArguments);
      intent.putExtra(RELAUNCH_EXTRA, true);
      activity.startActivity(intent);
    }


    public final void startForResult(
        Activity activity,
        SessionArguments sessionArguments,
        int requestCode
    ) {

      // No forward flag and no relaunch extra here; the result returns to the given activity under
      // requestCode.
      Intent intent = new Intent(activity, SessionStartActivity.class);

      intent.putExtra(BaseActivity.EXTRA_SESSION_ARGUMENTS, sessionArguments);
      activity.startActivityForResult(intent, requestCode);
    }
  }

  @Override
  protected void onCreateActivity(boolean hasSavedInstanceState,
                                  Bundle savedInstanceState) {
    // The loading view is on screen before the controller starts.
    veriffResourcesProvider = new ResourcesProvider(this, getSessionArguments().getBranding());
    loadingView = new LoadingView(this, veriffResourcesProvider);
    setContentView(loadingView);

    SessionStartPresenter presenter =
        new SessionPresenter(this, getSessionArguments(), getSessionServices(), new Gson());
    sessionPresenter = new SessionStartController(this, presenter,
        getSessionServices().getAnalytics(), getVerificationSession());

    sessionPresenter.start();
  }

  @Override
  public void finishWithResult(boolean isSuccess, int veriffError) {
    // Same as the three-argument form with null as the third argument.
    finishWithResult(isSuccess, veriffError, null);
  }


  @Override
  public void showError(VerificationSession verificationSession, int veriffError) {
    startActivity(ErrorActivity.createIntent(
        this,
        veriffError,
        getSessionArguments(),
        verificationSession,
        null));
    // Finishing means back from the error screen does not return here.
    finish();
  }

  @Override
  public void applyLocale(Language languageCountryLocale) {
    LanguageManager.INSTANCE.setCurrentLanguage(languageCountryLocale);
  }

  @Override
  public void openIntro(SessionData data) {
    // The data is stored in both cases, so onResumeScreen can launch the intro later if handover
    // was showing when it arrived.
    pendingData = data;
    if (!handoverInProgress) {
      IntroActivity.launch(this, getSessionArguments(), data);
      finish();
    }
  }

  @Override
  public void onResumeScreen() {
    super.onResumeScreen();
    // Coming back clears the handover flag. If openIntro arrived in the meantime, the intro is
    // launched now and this activity finishes.
    handoverInProgress = false;
    SessionData pendingData = this.pendingData;
    if (pendingData != null) {
      IntroActivity.launch(this, getSessionArguments(), pendingData);
      finish();
    }
  }

  @Override
  public void openHandover(Handover payload) {
    // Confirming exit on the handover screen is reported to the controller.
    showScreen(new ExitCallback() {
      @Override
      public void onExit() {
        sessionPresenter.onExitConfirmed();
      }
    }, Screen.HANDOVER, payload, null);
    // Set after showScreen, so an openIntro arriving from now on is deferred.
    handoverInProgress = true;
  }

  @Override
  public void onBackPressed() {
    // Back presses go to the controller instead of the default behaviour.
    sessionPresenter.onBackPressed();
  }

  public static void start(Activity activity, SessionArguments sessionArguments) {
    Companion.start(activity, sessionArguments);
  }

  public static void startForResult(Activity activity, SessionArguments sessionArguments, int requestCode) {
    Companion.startForResult(activity, sessionArguments, requestCode);
  }
}
