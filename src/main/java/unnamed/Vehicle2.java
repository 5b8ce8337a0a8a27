package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one vehicle. equals, hashCode and toString all cover the same seven fields, so
 * a field added to one must be added to all three.
 */
public final class Vehicle2 {

    @SerializedName("type")
    private VehicleType type;

    @SerializedName("status")
    private VehicleStatus status;

    @SerializedName("pricingInfo")
    private PricingInfo pricingInfo;

    @SerializedName("battery")
    private BatteryInfo batteryInfo;

    @SerializedName("nearbyVehicles")
    private VehicleList nearbyVehicles;

    @SerializedName("credentials")
    private VehicleCredentials credentials;

    @SerializedName("onboardingURL")
    private String onboardingUrl;

    public final VehicleType getType() {
        return type;
    }

    public final PricingInfo getPricingInfo() {
        return pricingInfo;
    }

    public final BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public final VehicleCredentials getCredentials() {
        return credentials;
    }

    public final String getOnboardingUrl() {
        return onboardingUrl;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance gives true at once; any non-Vehicle, including null, gives false.
        if (this != o) {
            if (o instanceof Vehicle2) {
                Vehicle2 vehicle = (Vehicle2) o;
                // Fields are compared in declaration order. status and nearbyVehicles have no
                // getters but still decide equality.
                return Intrinsics.areEqual(type, vehicle.type)
                        && Intrinsics.areEqual(status, vehicle.status)
                        && Intrinsics.areEqual(pricingInfo, vehicle.pricingInfo)
                        && Intrinsics.areEqual(batteryInfo, vehicle.batteryInfo)
                        && Intrinsics.areEqual(nearbyVehicles, vehicle.nearbyVehicles)
                        && Intrinsics.areEqual(credentials, vehicle.credentials)
                        && Intrinsics.areEqual(onboardingUrl, vehicle.onboardingUrl);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        VehicleType vehicleType = type;
        // Each field is added and the running total multiplied by 31, letting int overflow wrap.
        // Null fields add 0, so an instance with only onboardingUrl set hashes to that string's
        // own hashCode.
        int result = (vehicleType != null ? vehicleType.hashCode() : 0) * 31;

        VehicleStatus vehicleStatus = status;
        result = (result + (vehicleStatus != null ? vehicleStatus.hashCode() : 0)) * 31;

        PricingInfo pricingInfo = this.pricingInfo;
        result = (result + (pricingInfo != null ? pricingInfo.hashCode() : 0)) * 31;

        BatteryInfo batteryInfo = this.batteryInfo;
        result = (result + (batteryInfo != null ? batteryInfo.hashCode() : 0)) * 31;

        VehicleList vehicleList = nearbyVehicles;
        result = (result + (vehicleList != null ? vehicleList.hashCode() : 0)) * 31;

        VehicleCredentials vehicleCredentials = credentials;
        result = (result + (vehicleCredentials != null ? vehicleCredentials.hashCode() : 0)) * 31;

        String str = onboardingUrl;
        return (str == null ? 0 : str.hashCode()) + result;
    }

    @Override
    public String toString() {
        return "Vehicle(type=" + type + ", status=" + status + ", pricingInfo=" + pricingInfo + ", batteryInfo=" + batteryInfo + ", nearbyVehicles=" + nearbyVehicles + ", credentials=" + credentials + ", onboardingUrl=" + onboardingUrl + ")";
    }
}
