/*
 * Immutable request that pairs a user id with a PIN, serialized by Gson under the keys userId and
 * pin. Both values must be non-null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreatePinRequest {
 @SerializedName(value = "pin")
 private final String pin;
 @SerializedName(value = "userId")
 private final String userId;

 /**
  * Both arguments are checked before either field is assigned. If both are null, the exception
  * names userId because it is checked first.
  */
 public CreatePinRequest(String userId, String pin) {
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Intrinsics.checkParameterIsNotNull(pin, "pin");
    this.userId = userId;
    this.pin = pin;
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof CreatePinRequest) {
          CreatePinRequest other = (CreatePinRequest)o;
          if(!Intrinsics.areEqual(this.userId, other.userId) || !Intrinsics.areEqual(this.pin, other.pin)) {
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
    int pinHash = 0;
    String value = this.userId;
    int userIdHash;
    if(value != null) {
       userIdHash = value.hashCode();
    } else {
       userIdHash = 0;
    }

    value = this.pin;
    if(value != null) {
       pinHash = value.hashCode();
    }

    // userId is weighted by 31 and pin is added. For example, string hashes 10 and 4 give 314.
    return userIdHash * 31 + pinHash;
 }

 @Override
 public String toString() {
    return "CreatePinRequest(userId=" + this.userId + ", pin=" + this.pin + ")";
 }
}
