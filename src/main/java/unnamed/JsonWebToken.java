/*
 * Gson-mapped holder for one token string under the JSON key "token", with no getter; equals and
 * hashCode depend only on that string, and a null token hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class JsonWebToken {
    @SerializedName(value = "token")
    private String token;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonWebToken)) {
            return false;
        }
        JsonWebToken that = (JsonWebToken) other;
        return Intrinsics.areEqual(token, that.token);
    }

    @Override
    public int hashCode() {
        return token == null ? 0 : token.hashCode();
    }

    @Override
    public String toString() {
        return "JsonWebToken(token=" + token + ')';
    }
}
