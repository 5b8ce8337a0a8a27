/*
 * Pairs a nullable Pricing2 with a nullable Currency2 and returns each through a getter that hands
 * back the stored reference. equals and hashCode delegate to the two nested classes, so a change
 * in how Pricing2 compares its doubles changes how PricingInfo instances compare.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PricingInfo {

    @SerializedName("pricing")
    private Pricing2 pricing;
    @SerializedName("currency")
    private Currency2 currency;

    public final Pricing2 getPricing() {
        return this.pricing;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PricingInfo) {
                PricingInfo pricingInfo = (PricingInfo) obj;
                if (Intrinsics.areEqual(this.pricing, pricingInfo.pricing) && Intrinsics.areEqual(this.currency, pricingInfo.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Pricing2 pricing = this.pricing;
        int i = 0;
        // A null part contributes 0; with both null the hash is 0*31 + 0 = 0.
        int hashCode = (pricing != null ? pricing.hashCode() : 0) * 31;
        Currency2 currency = this.currency;
        if (currency != null) {
            i = currency.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PricingInfo(pricing=" + this.pricing + ", currency=" + this.currency + ")";
    }
}
