/*
 * Carries a vehicle's battery, range and firmware version values, read by Gson or built through
 * the constructors. The Integer fields are final. The four firmware strings can be rewritten by
 * trimFirmwareVersions, which strips a leading prefix from each non-null long version. Because
 * equals and hashCode read those strings, the result of comparing or hashing an instance can
 * change after trimming.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VehicleParameters {

    @SerializedName("batteryPercent")
    private final Integer batteryPercent;

    @SerializedName("iotBattery")
    private final Integer iotBattery;

    @SerializedName("estimatedRangeMeters")
    private final Integer estimatedRangeMeters;

    @SerializedName("firmwareVersion")
    private String firmwareVersion;

    @SerializedName("iotFirmwareVersion")
    private String iotFirmwareVersion;

    @SerializedName("instrumentPanelFirmwareVersion")
    private String instrumentPanelFirmwareVersion;

    @SerializedName("batteryFirmwareVersion")
    private String batteryFirmwareVersion;

    /**
     * Stores every argument as given. Any of them may be null, and nothing is range-checked.
     */
    public VehicleParameters(Integer batteryPercent,
                             Integer iotBattery,
                             Integer estimatedRangeMeters,
                             String firmwareVersion,
                             String iotFirmwareVersion,
                             String instrumentPanelFirmwareVersion,
                             String batteryFirmwareVersion) {

        this.batteryPercent = batteryPercent;
        this.iotBattery = iotBattery;
        this.estimatedRangeMeters = estimatedRangeMeters;
        this.firmwareVersion = firmwareVersion;
        this.iotFirmwareVersion = iotFirmwareVersion;
        this.instrumentPanelFirmwareVersion = instrumentPanelFirmwareVersion;
        this.batteryFirmwareVersion = batteryFirmwareVersion;
    }

    /**
     * Follows the Kotlin default-argument pattern: bit n of mask (1, 2, 4 ... 64) replaces the
     * n-th argument with null. The marker is not used.
     */
    public VehicleParameters(Integer batteryPercent,
                             Integer iotBattery,
                             Integer estimatedRangeMeters,
                             String firmwareVersion,
                             String iotFirmwareVersion,
                             String instrumentPanelFirmwareVersion,
                             String batteryFirmwareVersion,
                             int mask,
                             DefaultConstructorMarker marker) {

        // Example: mask 5 sets bits 1 and 4, so batteryPercent and estimatedRangeMeters become
        // null and the other five arguments are kept.
        this(
                (mask & 1) != 0 ? (Integer) null : batteryPercent,
                (mask & 2) != 0 ? (Integer)null : iotBattery,
                (mask & 4) != 0 ? (Integer)null : estimatedRangeMeters,
                (mask & 8) != 0 ? (String)null : firmwareVersion,
                (mask & 16) != 0 ? (String)null : iotFirmwareVersion,
                (mask & 32) != 0 ? (String)null : instrumentPanelFirmwareVersion,
                (mask & 64) != 0 ? (String)null : batteryFirmwareVersion);

    }

    /**
     * Updates each of the four firmware strings in place and skips the ones that are null. The
     * three Integer fields are left alone.
     */
    public final void trimFirmwareVersions() {
        String str = firmwareVersion;
        if (str != null)
            firmwareVersion = trimVersionPrefix(str);

        str = iotFirmwareVersion;
        if (str != null) {
            iotFirmwareVersion = trimVersionPrefix(str);
        }

        str = instrumentPanelFirmwareVersion;
        if (str != null) {
            instrumentPanelFirmwareVersion = trimVersionPrefix(str);
        }

        str = batteryFirmwareVersion;
        if (str != null) {
            batteryFirmwareVersion = trimVersionPrefix(str);
        }

    }

    // Drops a leading "0." from versions longer than five characters.
    private final String trimVersionPrefix(String str) {
        return str.length() > 5 ? new Regex("^0\\.").replace(str, "") : str;
    }

    public VehicleParameters() {
        // 127 sets all seven mask bits, so every field starts as null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VehicleParameters) {
                VehicleParameters vehicleParameters = (VehicleParameters) o;
                // All seven fields must match. Integers are compared by value, and two nulls count
                // as equal.
                return Intrinsics.areEqual(batteryPercent, vehicleParameters.batteryPercent)
                        && Intrinsics.areEqual(iotBattery, vehicleParameters.iotBattery)
                        && Intrinsics.areEqual(estimatedRangeMeters, vehicleParameters.estimatedRangeMeters)
                        && Intrinsics.areEqual(firmwareVersion, vehicleParameters.firmwareVersion)
                        && Intrinsics.areEqual(iotFirmwareVersion, vehicleParameters.iotFirmwareVersion)
                        && Intrinsics.areEqual(instrumentPanelFirmwareVersion, vehicleParameters.instrumentPanelFirmwareVersion)
                        && Intrinsics.areEqual(batteryFirmwareVersion, vehicleParameters.batteryFirmwareVersion);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int lastHash = 0;
        Integer num = batteryPercent;
        // Each field is folded in as (previous + hash) * 31, with null as 0, and the last field is
        // added without a multiply. Example: batteryPercent 1 with the rest null gives 1 * 31^6 =
        // 887503681.
        int partial1 = ((0 + (num != null ? num.hashCode() : 0)) * 31);
        Integer num2 = iotBattery;
        int partial2 = (partial1 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = estimatedRangeMeters;
        int partial3 = (partial2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str = firmwareVersion;
        int partial4 = ((partial3 + (str != null ? str.hashCode() : 0)) * 31);
        String str2 = iotFirmwareVersion;
        int partial5 = (partial4 + (str2 != null ? str2.hashCode() : 0)) * 31;

        String str3 = instrumentPanelFirmwareVersion;
        int partial6 = (partial5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = batteryFirmwareVersion;
        if (str4 != null) {
            lastHash = str4.hashCode();
        }

        return partial6 + lastHash;
    }

    @Override
    public String toString() {
        return "VehicleParameters(batteryPercent=" + batteryPercent + ", iotBattery=" + iotBattery + ", estimatedRangeMeters=" + estimatedRangeMeters + ", firmwareVersion=" + firmwareVersion + ", iotFirmwareVersion=" + iotFirmwareVersion + ", instrumentPanelFirmwareVersion=" + instrumentPanelFirmwareVersion + ", batteryFirmwareSemVersion=" + batteryFirmwareVersion + ")";
    }
}
