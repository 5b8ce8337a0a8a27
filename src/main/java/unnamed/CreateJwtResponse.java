/*
 * Token-creation response with an optional message and an optional access token, both final and
 * nullable. The no-arg constructor routes through the mask constructor to build an all-null
 * instance. The JSON key access_token maps to accessToken.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateJwtResponse {
 @SerializedName("access_token")
 private final String accessToken;
 @SerializedName(value = "message")
 private final String message;

 public CreateJwtResponse() {
    // Mask 3 has bits 1 and 2 set, so both arguments are replaced and the instance starts with
    // message and accessToken both null.
    this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
 }

 public CreateJwtResponse(String message, String accessToken) {
    this.message = message;
    this.accessToken = accessToken;
 }

 // Each set bit of mask replaces the matching argument with null.
 public CreateJwtResponse(String message, String accessToken, int mask, DefaultConstructorMarker marker) {
    // The marker argument is never read. For example, mask 2 keeps message and sets accessToken to
    // null.
    this((mask & 1) != 0 ? (String)null : message, (mask & 2) != 0 ? (String)null : accessToken);
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof CreateJwtResponse) {
          CreateJwtResponse other = (CreateJwtResponse)o;
          // areEqual lets two null messages or two null tokens match, which matters because the
          // no-arg constructor leaves both fields null.
          if(!Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.accessToken, other.accessToken)) {
             return false;
          }
       } else {
          result = false;
          return result;
       }
    }

    result = true;
    return result;
 }

 public final String getAccessToken() {
    return this.accessToken;
 }

 @Override
 public int hashCode() {
    int accessTokenHash = 0;
    String value = this.message;
    int messageHash;
    if(value != null) {
       messageHash = value.hashCode();
    } else {
       messageHash = 0;
    }

    value = this.accessToken;
    if(value != null) {
       accessTokenHash = value.hashCode();
    }

    // message is weighted by 31 and accessToken is added, each 0 when null, so an instance with
    // both fields null hashes to 0.
    return messageHash * 31 + accessTokenHash;
 }

 @Override
 public String toString() {
    return "CreateJwtResponse(message=" + this.message + ", access_token=" + this.accessToken + ")";
 }
}
