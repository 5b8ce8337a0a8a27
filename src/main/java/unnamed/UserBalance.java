/*
 * Holds a user balance response mapped from JSON by Gson: a raw amount, a formatted amount, an
 * optional error and a list of vehicle conditions. equals, hashCode and toString use all four
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserBalance {
    @SerializedName("balance")
    private double balance;
    @SerializedName("formattedBalance")
    private MonetaryAmount formattedBalance;
    @SerializedName("errorResponse")
    private NetworkResponseError errorResponse;
    @SerializedName("vehicleConditions")
    private List<VehicleCondition> vehicleConditions;

    public final MonetaryAmount getFormattedBalance() {
        return this.formattedBalance;
    }

    public final NetworkResponseError getErrorResponse() {
        return this.errorResponse;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserBalance) {
                UserBalance other = (UserBalance)o;
                // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
                // matches the bit-based hash below.
                if (Double.compare(this.balance, other.balance) == 0 && Intrinsics.areEqual(this.formattedBalance, other.formattedBalance) && Intrinsics.areEqual(this.errorResponse, other.errorResponse) && Intrinsics.areEqual(this.vehicleConditions, other.vehicleConditions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the high and low 32 bits of the double's bits together, the same value
        // Double.hashCode gives.
        long temp = Double.doubleToLongBits(this.balance);
        int result = (int)(temp ^ (temp >>> 32));
        result = result * 31 + (this.formattedBalance != null ? this.formattedBalance.hashCode() : 0);
        result = result * 31 + (this.errorResponse != null ? this.errorResponse.hashCode() : 0);
        result = result * 31 + (this.vehicleConditions != null ? this.vehicleConditions.hashCode() : 0);
        return result;
    }

    public String toString() {
        // The vehicleConditions list is printed under the label "payServices".
        return "UserBalance(balance=" + this.balance + ", formattedBalance=" + this.formattedBalance + ", errorResponse=" + this.errorResponse + ", payServices=" + this.vehicleConditions + ")";
    }
}
