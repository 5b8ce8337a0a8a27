/*
 * Holds a user id with an access token and a refresh token, filled from JSON through the
 * SerializedName keys and read through getters. Equality and hashing use all three fields, and two
 * null fields count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiToken {
    @SerializedName("userId") private String userId;
    @SerializedName("apiToken") private String apiToken;
    @SerializedName("refreshToken") private String refreshToken;

    public final String getUserId() {
        return this.userId;
    }

    public final String getApiToken() {
        return this.apiToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public boolean equals( Object other ) {
        if (this != other) {
            if (other instanceof ApiToken) {
                final ApiToken otherApiToken = (ApiToken) other;
                // Null-safe across all three fields: the first mismatch ends the check with false.
                return Intrinsics.areEqual(this.userId, otherApiToken.userId)
                        && Intrinsics.areEqual(this.apiToken, otherApiToken.apiToken)
                        && Intrinsics.areEqual(this.refreshToken, otherApiToken.refreshToken);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        // With only refreshToken set, the result is its hashCode. With only userId set, the result
        // is userId.hashCode() * 961.
        int hash1 = (userId != null ? userId.hashCode() : 0) * 31;
        String apiToken = this.apiToken;
        int hash2 = (hash1 + (apiToken != null ? apiToken.hashCode() : 0)) * 31;
        String refreshToken = this.refreshToken;
        return hash2 + (refreshToken != null ? refreshToken.hashCode() : 0);
    }

    public String toString() {
        // The apiToken field is printed under the label token.
        return "ApiToken(userId=" + this.userId + ", token=" + this.apiToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
