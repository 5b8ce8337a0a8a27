/*
 * Gson-mapped feature entry with a nullable boxed id, a nullable name, and a primitive resourceId
 * that stays 0 when its key is missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletFeature {
 @SerializedName(
    value = "id"
 )
 private Integer id;
 @SerializedName(
    value = "name"
 )
 private String name;
 @SerializedName(
    value = "resourceId"
 )
 private int resourceId;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof WalletFeature) {
          WalletFeature other = (WalletFeature)o;
          // areEqual compares the boxed ids by value rather than by reference and treats two null
          // ids as equal.
          if(!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || this.resourceId != other.resourceId) {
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
    int nameHash = 0;
    Integer idValue = this.id;
    int idHash;
    if(idValue != null) {
       idHash = idValue.hashCode();
    } else {
       idHash = 0;
    }

    String nameValue = this.name;
    if(nameValue != null) {
       nameHash = nameValue.hashCode();
    }

    // Integer.hashCode is the value itself. For example, id 2, a null name and resourceId 5 give
    // (0 + 62) * 31 + 5 = 1927.
    return (nameHash + idHash * 31) * 31 + this.resourceId;
 }

 @Override
 public String toString() {
    return "WalletFeature(id=" + this.id + ", name=" + this.name + ", resourceId=" + this.resourceId + ")";
 }
}
