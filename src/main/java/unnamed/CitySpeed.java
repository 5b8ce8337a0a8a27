/*
 * Carries, as a FeedItem, a city speed as a primitive int plus two nullable Integer values, a safe
 * speed and a count of rides needed for maximum speed. The getters return the boxed values as
 * stored, so callers must handle null for the two Integers. equals and hashCode agree on all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CitySpeed implements FeedItem {

    @SerializedName("citySpeed")
    private int citySpeed;
    /**
     * Boxed, so null can mean no value, unlike citySpeed, which is 0 when unset.
     */
    @SerializedName("safeSpeed")
    private Integer safeSpeed;
    @SerializedName("ridesNeededForMaxSpeed")
    private Integer ridesNeededForMaxSpeed;

    public final int getCitySpeed() {
        return citySpeed;
    }

    public final Integer getSafeSpeed() {
        return safeSpeed;
    }

    public final Integer getRidesNeededForMaxSpeed() {
        return ridesNeededForMaxSpeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CitySpeed) {
                CitySpeed citySpeed = (CitySpeed) obj;
                if (this.citySpeed == citySpeed.citySpeed && Intrinsics.areEqual(this.safeSpeed, citySpeed.safeSpeed) && Intrinsics.areEqual(this.ridesNeededForMaxSpeed, citySpeed.ridesNeededForMaxSpeed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.citySpeed * 31;
        Integer safeSpeed = this.safeSpeed;
        int i = 0;
        // A null Integer contributes 0, so null and a stored 0 hash the same while equals still
        // tells them apart.
        hashCode = (hashCode + (safeSpeed != null ? safeSpeed.hashCode() : 0)) * 31;
        Integer ridesNeededForMaxSpeed = this.ridesNeededForMaxSpeed;
        if (ridesNeededForMaxSpeed != null) {
            i = ridesNeededForMaxSpeed.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "City(citySpeed=" + this.citySpeed + ", safeSpeed=" + this.safeSpeed + ", ridesNeededForMaxSpeed=" + this.ridesNeededForMaxSpeed + ")";
    }
}
