/*
 * Gson-mapped experiment assignment made of a nullable group string and an enabled flag, compared
 * and hashed by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AutoRefillExperiment {
 @SerializedName(value = "group")
 private String group;
 @SerializedName(value = "isEnabled")
 private boolean isEnabled;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof AutoRefillExperiment) {
          AutoRefillExperiment other = (AutoRefillExperiment)o;
          // Intrinsics.areEqual treats two null groups as equal and otherwise calls String.equals,
          // so a missing group only matches another missing group.
          if(!Intrinsics.areEqual(this.group, other.group) || this.isEnabled != other.isEnabled) {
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

    int enabledHash = this.isEnabled ? 1 : 0;
    // The group hash is weighted by 31 and 1 is added when enabled. For example, a null group
    // gives 1 when enabled and 0 when disabled.
    return groupHash * 31 + enabledHash;
 }

 @Override
 public String toString() {
    return "AutoRefillExperiment(group=" + this.group + ", isEnabled=" + this.isEnabled + ")";
 }
}
