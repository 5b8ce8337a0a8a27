package mobi.evraren.veriff.views.sessionstart;

import com.veriff.sdk.internal.AnalyticsTracker;
import com.veriff.sdk.internal.VerificationSession;

/**
 * What the session start screen drives: start() begins the flow, and the screen hands on back
 * presses and the confirmed exit. The session logic itself is SessionStartPresenter's.
 */
public final class SessionStartController extends SessionStartPresenter {

    public SessionStartController(SessionStartContract.SessionStartView view,
                                  SessionStartContract.SessionStartPresenter interactor,
                                  AnalyticsTracker eventBus, VerificationSession sessionFlags) {
        super(view, interactor, eventBus, sessionFlags);
    }
}
