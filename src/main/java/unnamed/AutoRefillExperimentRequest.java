/*
 * Gson-mapped request body carrying one string under the key group, with value equality on that
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AutoRefillExperimentRequest {
 @SerializedName(value = "group")
 private String group;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof AutoRefillExperimentRequest) {
          AutoRefillExperimentRequest other = (AutoRefillExperimentRequest)o;
          if(!Intrinsics.areEqual(this.group, other.group)) {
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
    String groupValue = this.group;
    int groupHash;
    if(groupValue != null) {
       groupHash = groupValue.hashCode();
    } else {
       groupHash = 0;
    }

    // With a single field the hash is just the group's String hash, or 0 when group is null. This
    // stays consistent with equals, where two null groups compare equal.
    return groupHash;
 }

 @Override
 public String toString() {
    return "AutoRefillExperimentRequest(group=" + this.group + ")";
 }
}
