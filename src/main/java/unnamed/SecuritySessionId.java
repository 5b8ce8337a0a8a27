/*
 * Wraps one final, non-null session id string behind a getter. equals and hashCode use only that
 * string, so two instances with the same id are interchangeable as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * sessionId is final and set once in the constructor, after Intrinsics.checkParameterIsNotNull receives it.
 */
public final class SecuritySessionId {

    private final String sessionId;

    public final String getSessionId() {
        return sessionId;
    }

    public SecuritySessionId(String sessionID) {
        Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
        sessionId = sessionID;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SecuritySessionId) {
                SecuritySessionId securitySessionID = (SecuritySessionId) obj;
                if (Intrinsics.areEqual(this.sessionId, securitySessionID.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sessionId = this.sessionId;
        // The null branch returns 0, but a constructed instance holds a string, so its hash equals
        // sessionId.hashCode().
        return sessionId != null ? sessionId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SecuritySessionID(sessionID=" + this.sessionId + ")";
    }
}
