/*
 * Holds a user id and a nested LastSessionCity, both nullable and read through getters. Equality
 * descends into LastSessionCity.equals, which compares name and countryId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class User {

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "lastSessionCity")
  private LastSessionCity lastSessionCity;

  public final String getId() {
    return this.id;
  }

  public final LastSessionCity getLastSessionCity() {
    return this.lastSessionCity;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof User) {
        User other = (User)o;
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.lastSessionCity, other.lastSessionCity)) {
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
   * Returns idHash*31 + cityHash, with 0 for a null field.
   */
  public int hashCode() {
    String text = this.id;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    LastSessionCity city = this.lastSessionCity;
    hc += city != null ? city.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "User(id=" + this.id + ", lastSessionCity=" + this.lastSessionCity + ")";
  }
}
