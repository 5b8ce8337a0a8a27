/*
 * Wraps one non-null VerificationSession and returns that same instance from every getSession
 * call, so every reader of this provider shares one session.
 */
package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.VerificationSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple session provider holding the session
 */
public final class SessionHolder implements CameraContract.SessionProvider {

    private final VerificationSession session;

    public SessionHolder(VerificationSession session) {
        Intrinsics.checkParameterIsNotNull(session, "session");
        this.session = session;
    }

    @Override
    public VerificationSession getSession() {
        return session;
    }
}
