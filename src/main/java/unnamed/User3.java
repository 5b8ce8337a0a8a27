/*
 * Holds a user profile mapped from JSON by Gson: rider status, prime flag, promo code count and
 * balance. Only status and balance have getters, while equals, hashCode and toString use all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class User3 {
    @SerializedName("status")
    private RiderStatus status;
    @SerializedName("isPrime")
    private boolean isPrime;
    @SerializedName("amountOfPromoCodes")
    private int amountOfPromoCodes;
    @SerializedName("balance")
    private Balance balance;

    public final RiderStatus getStatus() {
        return this.status;
    }

    public final Balance getBalance() {
        return this.balance;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof User3) {
                User3 other = (User3)o;
                // The boolean and int fields are compared directly, and status and balance with
                // null-safe equality.
                if (Intrinsics.areEqual(this.status, other.status) && this.isPrime == other.isPrime && this.amountOfPromoCodes == other.amountOfPromoCodes && Intrinsics.areEqual(this.balance, other.balance)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.status != null ? this.status.hashCode() : 0;
        // isPrime counts as 1 when true and 0 when false, and a null status or balance counts as
        // 0.
        result = result * 31 + (this.isPrime ? 1 : 0);
        result = result * 31 + this.amountOfPromoCodes;
        result = result * 31 + (this.balance != null ? this.balance.hashCode() : 0);
        return result;
    }

    public String toString() {
        // The output is labeled "User" and not the class name.
        return "User(status=" + this.status + ", isPrime=" + this.isPrime + ", amountOfPromoCodes=" + this.amountOfPromoCodes + ", balance=" + this.balance + ")";
    }
}
