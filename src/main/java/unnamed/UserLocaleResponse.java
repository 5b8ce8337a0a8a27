/*
 * Holds a user's city and country ids, mapped from JSON by Gson as strings. equals, hashCode and
 * toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserLocaleResponse {
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("countryId")
    private String countryId;

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserLocaleResponse) {
                UserLocaleResponse other = (UserLocaleResponse)o;
                // Equal only when both ids match; two nulls count as a match.
                if (Intrinsics.areEqual(this.cityId, other.cityId) && Intrinsics.areEqual(this.countryId, other.countryId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null id counts as 0; the country hash is added after multiplying the city hash by 31.
        int result = this.cityId != null ? this.cityId.hashCode() : 0;
        result = result * 31 + (this.countryId != null ? this.countryId.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "UserLocaleResponse(cityId=" + this.cityId + ", countryId=" + this.countryId + ")";
    }
}
