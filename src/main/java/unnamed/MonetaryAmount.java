/*
 * Represents money as a BigDecimal amount, its Currency2, and an optional pre-formatted string.
 * Amount and currency must be non-null, while formattedAmount may be null. Equality and hashing go
 * field by field, so the currency's own fields take part.
 */
package unnamed;

import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MonetaryAmount implements FeedItem {

    @SerializedName(value = "amount")
    private final BigDecimal amount;

    @SerializedName(value = "currency")
    private final Currency2 currency;

    /**
     * The JSON key is formatedAmount while the field is formattedAmount. The annotation links the
     * two, so renaming the field does not change the serialized key.
     */
    @SerializedName(value = "formatedAmount")
    private final String formattedAmount;

    public MonetaryAmount(BigDecimal amount,
                          Currency2 currency,
                          String formattedAmount) {
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        this.amount = amount;
        this.currency = currency;
        this.formattedAmount = formattedAmount;
    }

    final public BigDecimal getAmount() {
        return this.amount;
    }

    final public Currency2 getCurrency() {
        return this.currency;
    }

    final public String getFormattedAmount() {
        return this.formattedAmount;
    }

    /**
     * BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two instances unequal
     * even with the same currency and text.
     */
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof MonetaryAmount) {
                MonetaryAmount other = (MonetaryAmount)o;
                if (Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.currency, other.currency) && Intrinsics.areEqual(this.formattedAmount, other.formattedAmount)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }

    /**
     * Consistent with equals because BigDecimal.hashCode also depends on scale.
     */
    public int hashCode() {
        BigDecimal amount = this.amount;
        int hc = (amount != null ? amount.hashCode() : 0) * 31;
        Currency2 currency = this.currency;
        hc = (hc + (currency != null ? currency.hashCode() : 0)) * 31;
        String text = this.formattedAmount;
        int result = hc + (text != null ? text.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "MonetaryAmount(amount=" + this.amount + ", currency=" + this.currency + ", formattedAmount=" + this.formattedAmount + ")";
    }
}
