/*
 * Immutable credential request that Gson serializes under the keys username and password. Both
 * values must be non-null and are compared and hashed by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreateJwtRequest {
 @SerializedName(value = "password")
 private final String password;
 @SerializedName(value = "username")
 private final String username;

 /**
  * Each check throws on null before any assignment, so every constructed request holds two
  * non-null strings.
  */
 public CreateJwtRequest(String username, String password) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    Intrinsics.checkParameterIsNotNull(password, "password");
    this.username = username;
    this.password = password;
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof CreateJwtRequest) {
          CreateJwtRequest other = (CreateJwtRequest)o;
          if(!Intrinsics.areEqual(this.username, other.username) || !Intrinsics.areEqual(this.password, other.password)) {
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

 @Override
 public int hashCode() {
    int passwordHash = 0;
    String value = this.username;
    int usernameHash;
    if(value != null) {
       usernameHash = value.hashCode();
    } else {
       usernameHash = 0;
    }

    value = this.password;
    if(value != null) {
       passwordHash = value.hashCode();
    }

    // username is weighted by 31 and password is added. The null branches cannot be reached after
    // the constructor checks, but they would give 0 for a null field.
    return usernameHash * 31 + passwordHash;
 }

 @Override
 public String toString() {
    return "CreateJwtRequest(username=" + this.username + ", password=" + this.password + ")";
 }
}
