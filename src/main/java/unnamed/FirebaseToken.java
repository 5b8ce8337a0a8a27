/*
 * Immutable Gson-serializable wrapper around one token string, written under the JSON key "token";
 * equals and hashCode depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FirebaseToken {
    @SerializedName(value = "token")
    private final String token;

    public FirebaseToken(String token) {
        // Throws if the argument is null, so this constructor never stores a null token.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseToken)) {
            return false;
        }
        FirebaseToken that = (FirebaseToken) other;
        return Intrinsics.areEqual(token, that.token);
    }

    @Override
    public int hashCode() {
        return token == null ? 0 : token.hashCode();
    }

    @Override
    public String toString() {
        return "FirebaseToken(token=" + token + ')';
    }
}
