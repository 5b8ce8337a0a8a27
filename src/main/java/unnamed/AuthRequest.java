/*
 * Holds an immutable authentication payload, each field mapped by @SerializedName to the JSON key
 * it names. The main constructor requires authProvider, idToken and firebaseToken to be non-null.
 * authorizationCode and userName may be null, and the mask constructor can force them to null
 * before delegating. equals, hashCode and toString all cover the same five fields, so requests
 * with identical values compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest {

  @SerializedName(value = "authProvider")
  private final AuthProvider authProvider;

  @SerializedName(value = "idToken")
  private final String idToken;

  @SerializedName(value = "firebaseToken")
  private final String firebaseToken;

  @SerializedName(value = "authorizationCode")
  private final String authorizationCode;

  @SerializedName(value = "userName")
  private final String userName;

  /**
   * Intrinsics.checkParameterIsNotNull throws on a null argument, so only the last two parameters
   * accept null.
   */
  public AuthRequest(AuthProvider authProvider,
                     String idToken,
                     String firebaseToken,
                     String authorizationCode,
                     String userName) {
    Intrinsics.checkParameterIsNotNull(authProvider, "authProvider");
    Intrinsics.checkParameterIsNotNull(idToken, "idToken");
    Intrinsics.checkParameterIsNotNull(firebaseToken, "firebaseToken");
    this.authProvider = authProvider;
    this.idToken = idToken;
    this.firebaseToken = firebaseToken;
    this.authorizationCode = authorizationCode;
    this.userName = userName;
  }

  // Default-arguments constructor: set bits in defaultsMask reset the optional fields to null
  public AuthRequest(AuthProvider authProvider,
                     String idToken,
                     String firebaseToken,
                     String authorizationCode,
                     String userName,
                     int defaultsMask,
                     DefaultConstructorMarker marker) {
    // For example, mask 0x18 discards both optional values and mask 0 keeps both as passed. Other
    // bits are ignored here. The marker argument is unused and only keeps this signature distinct.
    this(authProvider, idToken, firebaseToken,
        (defaultsMask & 8) != 0 ? (String) null : authorizationCode,
        (defaultsMask & 0x10) != 0 ? (String) null : userName);
  }

  /**
   * Identity short-circuits to true. Otherwise a non-AuthRequest or any differing field gives
   * false, and Intrinsics.areEqual treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof AuthRequest) {
        AuthRequest other = (AuthRequest)o;
        if (Intrinsics.areEqual(this.authProvider, other.authProvider) && Intrinsics.areEqual(this.idToken, other.idToken) && Intrinsics.areEqual(this.firebaseToken, other.firebaseToken) && Intrinsics.areEqual(this.authorizationCode, other.authorizationCode) && Intrinsics.areEqual(this.userName, other.userName)) {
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
   * Folds the field hashes in declaration order, multiplying the running sum by 31 before each
   * next field. A null field adds 0, so the result agrees with equals.
   */
  public int hashCode() {
    AuthProvider provider = this.authProvider;
    int hc = (provider != null ? provider.hashCode() : 0) * 31;
    String text = this.idToken;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.firebaseToken;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.authorizationCode;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.userName;
    int result = hc + (text != null ? text.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "AuthRequest(authProvider=" + this.authProvider + ", idToken=" + this.idToken + ", firebaseToken=" + this.firebaseToken + ", " + "authorizationCode=" + this.authorizationCode + ", userName=" + this.userName + ")";
  }
}
