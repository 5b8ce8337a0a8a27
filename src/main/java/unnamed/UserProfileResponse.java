/*
 * Carries the lastSessionCity from a profile response. Equality and hashing delegate entirely to
 * LastSessionCity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResponse {

  @SerializedName(value = "lastSessionCity")
  private LastSessionCity lastSessionCity;

  public final LastSessionCity getLastSessionCity() {
    return this.lastSessionCity;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof UserProfileResponse) {
        UserProfileResponse other = (UserProfileResponse)o;
        if (Intrinsics.areEqual(this.lastSessionCity, other.lastSessionCity)) {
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
   * Returns the city's own hash unchanged, or 0 when it is null. For a non-null city it therefore
   * equals LastSessionCity.hashCode.
   */
  public int hashCode() {
    LastSessionCity city = this.lastSessionCity;
    return city != null ? city.hashCode() : 0;
  }

  public String toString() {
    return "UserProfileResponse(lastSessionCity=" + this.lastSessionCity + ")";
  }
}
