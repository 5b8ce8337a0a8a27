/*
 * Carries the user and apiToken named by the JSON keys user and apiToken. There are no setters or
 * constructor arguments, so both are read through the getters and may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResponse {

  @SerializedName(value = "user")
  private User user;

  @SerializedName(value = "apiToken")
  private ApiToken apiToken;

  public final User getUser() {
    return this.user;
  }

  public final ApiToken getApiToken() {
    return this.apiToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof AuthResponse) {
        AuthResponse other = (AuthResponse)o;
        if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.apiToken, other.apiToken)) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    } else {
      return true;
    }
  }

  /**
   * Returns userHash*31 + apiTokenHash, with 0 for a null field, so it agrees with equals.
   */
  public int hashCode() {
    User user = this.user;
    int hc = (user != null ? user.hashCode() : 0) * 31;
    ApiToken token = this.apiToken;
    hc += token != null ? token.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "AuthResponse(user=" + this.user + ", apiToken=" + this.apiToken + ")";
  }
}
