/*
 * Holds a city's id, name and country id under the JSON keys shown. equals compares all three with
 * name null-safe, and hashCode is (id*31 + nameHash)*31 + countryId, with 0 for a null name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class City3 {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("countryId")
    private int countryId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof City3) {
                City3 city = (City3) obj;
                if (this.id == city.id && Intrinsics.areEqual(this.name, city.name) && this.countryId == city.countryId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        String name = this.name;
        return ((i + (name != null ? name.hashCode() : 0)) * 31) + this.countryId;
    }

    @Override
    public String toString() {
        // The printed label is City, the same as CitySpeed's toString, so the two are told apart
        // in output by their field names.
        return "City(id=" + this.id + ", name=" + this.name + ", countryId=" + this.countryId + ")";
    }
}
