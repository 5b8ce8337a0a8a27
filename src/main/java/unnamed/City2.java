/*
 * Gson-mapped city record of id, name and countryId strings, any of which is null when the JSON
 * omits it. Only countryId has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class City2 {
 @SerializedName(value = "countryId")
 private String countryId;
 @SerializedName(value = "id")
 private String id;
 @SerializedName(value = "name")
 private String name;

 public final String getCountryId() {
    return this.countryId;
 }

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof City2) {
          City2 other = (City2)o;
          // Fields are compared in the order id, name, countryId, the same order in which hashCode
          // weights them.
          if(!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.countryId, other.countryId)) {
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
    int countryIdHash = 0;
    String value = this.id;
    int idHash;
    if(value != null) {
       idHash = value.hashCode();
    } else {
       idHash = 0;
    }

    value = this.name;
    int nameHash;
    if(value != null) {
       nameHash = value.hashCode();
    } else {
       nameHash = 0;
    }

    value = this.countryId;
    if(value != null) {
       countryIdHash = value.hashCode();
    }

    // This expands to id*961 + name*31 + countryId. For example, string hashes 1, 2 and 3 give 961
    // + 62 + 3 = 1026.
    return (idHash * 31 + nameHash) * 31 + countryIdHash;
 }

 @Override
 public String toString() {
    // The text is labelled City rather than City2, so a search of printed output for the class
    // name will not match it.
    return "City(id=" + this.id + ", name=" + this.name + ", countryId=" + this.countryId + ")";
 }
}
