/*
 * Holds a subscription price mapped from JSON by Gson: a country id, an integer amount and a
 * currency. equals, hashCode and toString use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionPricing {
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("amount")
    private int amount;
    @SerializedName("currency")
    private Currency2 currency;

    public final int getAmount() {
        return this.amount;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubscriptionPricing) {
                SubscriptionPricing other = (SubscriptionPricing)o;
                if (this.countryId == other.countryId && this.amount == other.amount && Intrinsics.areEqual(this.currency, other.currency)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * countryId starts the hash, then amount and currency are folded in with 31; a null currency
     * counts as 0.
     */
    public int hashCode() {
        int result = this.countryId;
        result = result * 31 + this.amount;
        result = result * 31 + (this.currency != null ? this.currency.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SubscriptionPricing(countryId=" + this.countryId + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
