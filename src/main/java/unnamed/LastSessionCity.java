/*
 * Holds a city name and country id bound to JSON keys. Both are nullable, have no setters, and
 * together determine equality, hash and text form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LastSessionCity {

  @SerializedName(value = "name")
  private String name;

  @SerializedName(value = "countryId")
  private String countryId;

  public final String getName() {
    return this.name;
  }

  public final String getCountryId() {
    return this.countryId;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof LastSessionCity) {
        LastSessionCity other = (LastSessionCity)o;
        if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.countryId, other.countryId)) {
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
   * Returns nameHash*31 + countryIdHash, with null counting as 0. For example, both fields null
   * gives 0.
   */
  public int hashCode() {
    String text = this.name;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    text = this.countryId;
    hc += text != null ? text.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "LastSessionCity(name=" + this.name + ", countryId=" + this.countryId + ")";
  }
}
