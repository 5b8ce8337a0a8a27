package unnamed;

import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A balance as the API formats it: amount, currency and the preformatted text, under the same keys
 * as MonetaryAmount. Balance compares and prints it as a value.
 */
public final class FormattedBalance {

    @SerializedName(value = "amount")
    private BigDecimal amount;

    @SerializedName(value = "currency")
    private Currency2 currency;

    /** The JSON key is spelled "formatedAmount", as in MonetaryAmount. */
    @SerializedName(value = "formatedAmount")
    private String formattedAmount;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FormattedBalance) {
            FormattedBalance other = (FormattedBalance) o;
            return Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.currency, other.currency)
                    && Intrinsics.areEqual(this.formattedAmount, other.formattedAmount);
        }
        return false;
    }

    public int hashCode() {
        int hc = (amount != null ? amount.hashCode() : 0) * 31;
        hc = (hc + (currency != null ? currency.hashCode() : 0)) * 31;
        return hc + (formattedAmount != null ? formattedAmount.hashCode() : 0);
    }

    public String toString() {
        return "FormattedBalance(amount=" + this.amount + ", currency=" + this.currency + ", formattedAmount=" + this.formattedAmount + ")";
    }
}
