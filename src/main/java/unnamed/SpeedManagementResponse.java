/*
 * Carries, as a FeedItem, a SpeedStatus and two nullable Integer vehicle speeds, safe and normal.
 * It declares no getters, so within this class the fields are read only by equals, hashCode and
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SpeedManagementResponse implements FeedItem {

    @SerializedName("status")
    private SpeedStatus status;
    /**
     * Boxed Integer, so a speed can be null rather than 0, and any code reading it must handle
     * null.
     */
    @SerializedName("vehicleSafeSpeed")
    private Integer vehicleSafeSpeed;
    @SerializedName("vehicleNormalSpeed")
    private Integer vehicleNormalSpeed;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpeedManagementResponse) {
                SpeedManagementResponse speedManagementResponse = (SpeedManagementResponse) obj;
                if (Intrinsics.areEqual(this.status, speedManagementResponse.status) && Intrinsics.areEqual(this.vehicleSafeSpeed, speedManagementResponse.vehicleSafeSpeed) && Intrinsics.areEqual(this.vehicleNormalSpeed, speedManagementResponse.vehicleNormalSpeed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SpeedStatus status = this.status;
        int i = 0;
        // A null status adds 0, and a set status adds its enum identity hash, which can differ
        // between JVM runs.
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        Integer vehicleSafeSpeed = this.vehicleSafeSpeed;
        hashCode = (hashCode + (vehicleSafeSpeed != null ? vehicleSafeSpeed.hashCode() : 0)) * 31;
        Integer vehicleNormalSpeed = this.vehicleNormalSpeed;
        if (vehicleNormalSpeed != null) {
            i = vehicleNormalSpeed.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SpeedManagementResponse(status=" + this.status + ", vehicleSafeSpeed=" + this.vehicleSafeSpeed + ", vehicleNormalSpeed=" + this.vehicleNormalSpeed + ")";
    }
}
