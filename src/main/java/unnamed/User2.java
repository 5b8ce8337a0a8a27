/*
 * Gson-mapped user summary of a name and an email, both nullable, with value equality. Only email
 * has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class User2 {
 @SerializedName(value = "email")
 private String email;
 @SerializedName(value = "name")
 private String name;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof User2) {
          User2 other = (User2)o;
          if(!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.email, other.email)) {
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

 public final String getEmail() {
    return this.email;
 }

 @Override
 public int hashCode() {
    int emailHash = 0;
    String value = this.name;
    int nameHash;
    if(value != null) {
       nameHash = value.hashCode();
    } else {
       nameHash = 0;
    }

    value = this.email;
    if(value != null) {
       emailHash = value.hashCode();
    }

    // name is weighted by 31 and email is added, each 0 when null. For example, both null gives 0.
    return nameHash * 31 + emailHash;
 }

 @Override
 public String toString() {
    // The text is labelled User rather than User2, so printed output does not carry the class
    // name.
    return "User(name=" + this.name + ", email=" + this.email + ")";
 }
}
