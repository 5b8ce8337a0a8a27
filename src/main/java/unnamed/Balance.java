/*
 * Holds a balance record: a trip permission flag, a minimum value, a top-up URL, the numeric
 * balance and a FormattedBalance, each mapped to the JSON key in its @SerializedName. With no
 * constructor or setters here, fields keep Java defaults (false, 0.0, null) unless filled
 * reflectively. equals, hashCode and toString cover all five fields in the same order, so they
 * stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Balance {

    @SerializedName("allowTrip")
    private boolean allowTrip;
    @SerializedName("minimumValue")
    private double minimumValue;
    @SerializedName("addBalanceUrl")
    private String addBalanceUrl;
    @SerializedName("balance")
    private double balance;
    @SerializedName("formattedBalance")
    private FormattedBalance formattedBalance;

    public final boolean getAllowTrip() {
        return allowTrip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Balance) {
                Balance balance = (Balance) obj;
                // Doubles go through Double.compare, so NaN equals NaN but 0.0 and -0.0 differ;
                // the objects go through Intrinsics.areEqual, which treats two nulls as equal.
                if (this.allowTrip == balance.allowTrip && Double.compare(this.minimumValue, balance.minimumValue) == 0 && Intrinsics.areEqual(this.addBalanceUrl, balance.addBalanceUrl) && Double.compare(this.balance, balance.balance) == 0 && Intrinsics.areEqual(this.formattedBalance, balance.formattedBalance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        boolean allowTrip = this.allowTrip;
        int hashCode = allowTrip ? 1 : 0;
        long doubleToLongBits = Double.doubleToLongBits(this.minimumValue);
        // Folds the double's 64 bits into an int, as Double.hashCode does; 1.0 gives 0x3FF00000
        // because its low word is zero. An all-default instance hashes to 0, and allowTrip true
        // alone gives (1*31+0)*31*31*31 = 923521.
        hashCode = ((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        String addBalanceUrl = this.addBalanceUrl;
        hashCode += addBalanceUrl != null ? addBalanceUrl.hashCode() : 0;
        doubleToLongBits = Double.doubleToLongBits(this.balance);
        hashCode = ((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        FormattedBalance formattedBalance = this.formattedBalance;
        if (formattedBalance != null) {
            i = formattedBalance.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Balance(allowTrip=" + this.allowTrip + ", minimumValue=" + this.minimumValue + ", addBalanceUrl=" + this.addBalanceUrl + ", balance=" + this.balance + ", formattedBalance=" + this.formattedBalance + ")";
    }
}
