/*
 * Holds a battery reading mapped from JSON by Gson using the @SerializedName keys: an optional
 * voltage, an optional level string, a status and a time left. getBatteryPercentage picks one
 * display string from these fields, while equals, hashCode and toString use all four fields.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BatteryInfo {
    @SerializedName("voltageLevel")
    private Double voltageLevel;
    @SerializedName("batteryLevel")
    private String batteryLevel;
    @SerializedName("status")
    private BatteryStatus status;
    @SerializedName("timeLeft")
    private String timeLeft;

    public final BatteryStatus getStatus() {
        return this.status;
    }

    /**
     * Uses batteryLevel as given when it is set. Otherwise it formats voltageLevel without
     * decimals and adds "%", so 3.7 gives "4%". It returns an empty string when both fields are
     * null.
     */
    public final String getBatteryPercentage() {
        String level;
        if (this.batteryLevel != null) {
            level = this.batteryLevel;
        } else {
            String formatted;
            if (this.voltageLevel != null) {
                // Falls back to the voltage level rounded to a whole number
                String format = "%.0f";
                StringBuilder builder = new StringBuilder();
                StringBuilder withValue = builder.append(String.format(format, Arrays.copyOf(new Object[]{this.voltageLevel}, 1)));
                String suffix = "%";
                formatted = withValue.append(suffix).toString();
            } else {
                formatted = "";
            }

            level = formatted;
        }

        return level;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BatteryInfo) {
                BatteryInfo other = (BatteryInfo)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
                if (Intrinsics.areEqual(this.voltageLevel, other.voltageLevel) && Intrinsics.areEqual(this.batteryLevel, other.batteryLevel) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.timeLeft, other.timeLeft)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines the four fields with multiplier 31, where a null field counts as 0.
        int result = this.voltageLevel != null ? this.voltageLevel.hashCode() : 0;
        result = result * 31 + (this.batteryLevel != null ? this.batteryLevel.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.timeLeft != null ? this.timeLeft.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BatteryInfo(voltageLevel=" + this.voltageLevel + ", batteryLevel=" + this.batteryLevel + ", status=" + this.status + ", timeLeft=" + this.timeLeft + ")";
    }
}
