/*
 * Gson-mapped wrapper whose one field holds the nested user object read from the key user.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ValidateTransferResponse {
 @SerializedName(value = "user")
 private User2 user;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof ValidateTransferResponse) {
          ValidateTransferResponse other = (ValidateTransferResponse)o;
          // Delegates to User2.equals, so two responses match when both users are null or when
          // their names and emails match.
          if(!Intrinsics.areEqual(this.user, other.user)) {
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

 public final User2 getUser() {
    return this.user;
 }

 @Override
 public int hashCode() {
    User2 userValue = this.user;
    int userHash;
    if(userValue != null) {
       userHash = userValue.hashCode();
    } else {
       userHash = 0;
    }

    // The hash is the nested user's hash, or 0 when user is absent.
    return userHash;
 }

 @Override
 public String toString() {
    return "ValidateTransferResponse(user=" + this.user + ")";
 }
}
