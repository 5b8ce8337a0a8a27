/*
 * Holds a message and a session token read by Gson under the SerializedName keys. Only the token
 * has a getter. Equality and hash compare both strings, with null allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VeriffSessionToken {

    @SerializedName("message")
    private String message;

    @SerializedName("sessionToken")
    private String sessionToken;

    public final String getSessionToken() {
        return sessionToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VeriffSessionToken) {
                VeriffSessionToken veriffToken = (VeriffSessionToken) o;

                // Both strings must match, and two nulls count as equal.
                return Intrinsics.areEqual(message, veriffToken.message)
                        && Intrinsics.areEqual(sessionToken, veriffToken.sessionToken);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String temp1 = message;
        int temp2 = 0;
        // Example: message "a" (hash 97) with a null token gives 97 * 31 + 0 = 3007.
        int hash = ((temp1 != null) ? temp1.hashCode() : 0) * 31;
        temp1 = sessionToken;
        return hash + ((temp1 != null) ? temp1.hashCode() : temp2);
    }

    @Override
    public String toString() {
        return "VeriffSessionToken(message=" +
                message +
                ", sessionToken=" +
                sessionToken +
                ")";
    }
}
