/*
 * Three interfaces that split session start into layers. SessionStartPresenter issues the session
 * and browser-id calls, SessionPresenterView receives their outcomes, and SessionStartView is the
 * screen-level surface for finishing, showing errors, applying a locale and opening the intro or
 * handover. In SessionStartActivity the presenter is SessionPresenter, the screen is the activity,
 * and SessionStartController is built from both.
 */
package mobi.evraren.veriff.views.sessionstart;

import com.veriff.sdk.internal.BasePresenter;
import com.veriff.sdk.internal.Handover;
import com.veriff.sdk.internal.Lifecycle;
import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.StartSessionResponse;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.util.Language;

public class SessionStartContract {
  public interface SessionStartPresenter extends BasePresenter<SessionPresenterView> {
    void startSession();
    /**
     * initBrowserId comes before verifyBrowserId; in SessionPresenter the given SessionData is
     * handed back unchanged in the matching callbacks.
     */
    void initBrowserId(SessionData data);
    void verifyBrowserId(String browserId, SessionData data);
    void closeSession();
  }

  public interface SessionPresenterView extends Lifecycle {
    void onSessionStarted(StartSessionResponse sessionResponse);
    void onSessionRestart();
    void onRequestError(Throwable e);
    /**
     * subTag names the request that failed, for example "Init browser id".
     */
    void onRequestErrorFrom(Throwable e, String subTag);
    void onBrowserIdInitialized(String browserId, SessionData data);
    void onBrowserIdMissing();
    void onBrowserIdReady(SessionData sessionData);
    void onBrowserIdVerificationError(SessionData sessionData, Throwable cause);
    void onInitBrowserIdError(Throwable cause);
  }

  public interface SessionStartView {
    void finishWithResult(boolean isSuccess, int veriffError);
    void showError(VerificationSession verificationSession, int veriffError);
    void applyLocale(Language languageCountryLocale);
    void openIntro(SessionData data);
    void openHandover(Handover payload);
  }
}
