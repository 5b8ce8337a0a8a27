/*
 * Wraps one SessionData and answers the presenter's queries by reading it on each call, keeping no
 * state of its own. The recording and retry answers come from the VerificationSession inside it.
 */
package mobi.evraren.veriff.views.intro;

import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.VerificationSession;

/**
 * Model that gives the presenter access to the session data.
 */
public class IntroModelImpl implements IntroContracts.IntroModel {

  private final SessionData session;

  IntroModelImpl(SessionData session) {
    this.session = session;
  }

  @Override
  public VerificationSession getState() {
    return session.getVerificationSession();
  }

  @Override
  public boolean requiresRecordingPermission() {
    return getState().isRecordingRequired();
  }

  @Override
  public boolean isRetryAvailable() {
    return getState().isRetryAvailable();
  }

  public String getLocale() {
    return session.getLocale();
  }

  @Override
  public String getSessionId() {
    return session.getSessionId();
  }

  @Override
  public String getSessionToken() {
    return session.getSessionToken();
  }

  @Override
  public String getSessionUrl() {
    return session.getSessionUrl();
  }

  /**
   * This getter and getLocale are outside IntroModel; IntroActivity uses them through the concrete
   * type to render the steps.
   */
  public SessionData getSession() {
    return this.session;
  }
}
