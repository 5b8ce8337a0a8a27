/*
 * Holds a vehicle's condition flag, type and brand as read by Gson through the SerializedName
 * keys. No method of the class writes the fields. Equality and hash cover all three fields, with
 * nulls allowed for type and brand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VehicleCondition {

    @SerializedName("enoughToRide")
    private boolean enoughToRide;

    @SerializedName("vehicleType")
    private VehicleType vehicleType;

    @SerializedName("vehicleBrand")
    private String vehicleBrand;

    @Override
    public boolean equals(Object o) {

        if (this != o) {
            if (o instanceof VehicleCondition) {
                VehicleCondition vehicleCondition = (VehicleCondition) o;

                // Intrinsics.areEqual treats two nulls as equal, so two conditions with null type
                // and brand and the same flag are equal.
                return enoughToRide == vehicleCondition.enoughToRide
                        && Intrinsics.areEqual(vehicleType, vehicleCondition.vehicleType)
                        && Intrinsics.areEqual(vehicleBrand, vehicleCondition.vehicleBrand);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int flag = enoughToRide ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        // Example: enoughToRide true with null type and brand gives ((0 + 1) * 31 + 0) * 31 + 0 =
        // 961.
        int hash = ((0 + flag) * 31);
        VehicleType vehicleType = this.vehicleType;
        int emptyHash = 0;
        int result = (hash + ((vehicleType != null) ? vehicleType.hashCode() : 0)) * 31;

        String temp1 = vehicleBrand;
        return result + ((temp1 != null) ? temp1.hashCode() : emptyHash);

    }

    @Override
    public String toString() {
        return "VehicleCondition(enoughToRide=" +
                enoughToRide +
                ", type=" +
                vehicleType +
                ", brand=" +
                vehicleBrand +
                ")";
    }
}
