/*
 * Bundles a scan result as a FeedItem: a scan id string, a Vehicle2, a User3 and a CitySpeed, each
 * nullable and returned by a getter as the stored reference. equals and hashCode delegate to the
 * nested classes' own methods in field order, so their results change if any nested type's
 * equality changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScanResponse implements FeedItem {

    @SerializedName("scanId")
    private String scanId;
    @SerializedName("vehicle")
    private Vehicle2 vehicle;
    @SerializedName("user")
    private User3 user;
    @SerializedName("city")
    private CitySpeed city;

    public final String getScanId() {
        return scanId;
    }

    public final Vehicle2 getVehicle() {
        return vehicle;
    }

    public final User3 getUser() {
        return user;
    }

    /**
     * The city is a CitySpeed rather than a City3, so it carries speed values instead of an id and
     * name.
     */
    public final CitySpeed getCity() {
        return city;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanResponse) {
                ScanResponse scanResponse = (ScanResponse) obj;
                if (Intrinsics.areEqual(this.scanId, scanResponse.scanId) && Intrinsics.areEqual(this.vehicle, scanResponse.vehicle) && Intrinsics.areEqual(this.user, scanResponse.user) && Intrinsics.areEqual(this.city, scanResponse.city)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String scanId = this.scanId;
        int i = 0;
        // Null parts add 0; with only scanId set, the hash is that string's hash times 31 cubed.
        int hashCode = (scanId != null ? scanId.hashCode() : 0) * 31;
        Vehicle2 vehicle = this.vehicle;
        hashCode = (hashCode + (vehicle != null ? vehicle.hashCode() : 0)) * 31;
        User3 user = this.user;
        hashCode = (hashCode + (user != null ? user.hashCode() : 0)) * 31;
        CitySpeed city = this.city;
        if (city != null) {
            i = city.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ScanResponse(scanId=" + this.scanId + ", vehicle=" + this.vehicle + ", user=" + this.user + ", city=" + this.city + ")";
    }
}
