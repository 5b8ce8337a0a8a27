/*
 * Gson-mapped vehicle with a position, type, marker, group and battery level, read through getters
 * and compared by value over all seven fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Vehicle implements Serializable {

    @SerializedName(value = "id")
    private String id;

    /**
     * The JSON uses the short keys lat and lng for these two fields.
     */
    @SerializedName(value = "lat")
    private double latitude;

    @SerializedName(value = "lng")
    private double longitude;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "marker")
    private String marker;

    @SerializedName(value = "group")
    private String group;

    /**
     * The battery level is kept as text, not as a number.
     */
    @SerializedName(value = "batteryLevel")
    private String batteryLevel;

    public final String getId() {
        return id;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getType() {
        return type;
    }

    public final String getMarker() {
        return marker;
    }

    public final String getGroup() {
        return group;
    }

    public final String getBatteryLevel() {
        return batteryLevel;
    }

    public boolean equals(Object obj) {
        // The coordinates are compared with Double.compare, so two NaN values count as equal and
        // 0.0 differs from -0.0. This agrees with the bit patterns hashed below.
        return this == obj || ((obj instanceof Vehicle) && Intrinsics.areEqual(this.id, ((Vehicle) obj).id) && Double.compare(this.latitude, ((Vehicle) obj).latitude) == 0 && Double.compare(this.longitude, ((Vehicle) obj).longitude) == 0 && Intrinsics.areEqual(this.type, ((Vehicle) obj).type) && Intrinsics.areEqual(this.marker, ((Vehicle) obj).marker) && Intrinsics.areEqual(this.group, ((Vehicle) obj).group) && Intrinsics.areEqual(this.batteryLevel, ((Vehicle) obj).batteryLevel));
    }

    public int hashCode() {
        String str = this.id;
        // Each double is folded to an int as the XOR of the high and low halves of its bits, which
        // is the same value Double.hashCode gives.
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        String str2 = this.type;
        // The fields are combined in declaration order with a multiplier of 31 and null as 0, so
        // reordering them changes every hash.
        int hashCode = (((((((((((str != null ? str.hashCode() : 0) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.marker != null ? this.marker.hashCode() : 0)) * 31) + (this.group != null ? this.group.hashCode() : 0)) * 31;
        return (this.batteryLevel != null ? this.batteryLevel.hashCode() : 0) + hashCode;
    }

    public String toString() {
        return "Vehicle(id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", type=" + this.type + ", marker=" + this.marker + ", group=" + this.group + ", batteryLevel=" + this.batteryLevel + ")";
    }
}
