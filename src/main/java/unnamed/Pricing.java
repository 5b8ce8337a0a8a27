package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Immutable pricing value. Equality and hash cover all four fields, and toString labels it
 * "Pricing" rather than "Price".
 */
public final class Pricing {

    @SerializedName(value = "timeUnit")
    private final int timeUnit;

    @SerializedName(value = "baseValue")
    private final BigDecimal baseValue;

    @SerializedName(value = "valuePerTimeUnit")
    private final BigDecimal valuePerTimeUnit;

    @SerializedName(value = "currency")
    private final Currency2 currency;

    /**
     * baseValue, valuePerTimeUnit and currency must be non-null. timeUnit is not range-checked, so
     * zero or negative values are stored as given.
     */
    public Pricing(int i, BigDecimal bigDecimal, BigDecimal bigDecimal2, Currency2 currency) {
        Intrinsics.checkParameterIsNotNull(bigDecimal, "baseValue");
        Intrinsics.checkParameterIsNotNull(bigDecimal2, "valuePerTimeUnit");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        this.timeUnit = i;
        this.baseValue = bigDecimal;
        this.valuePerTimeUnit = bigDecimal2;
        this.currency = currency;
    }

    public final int getTimeUnit() {
        return this.timeUnit;
    }

    public final BigDecimal getBaseValue() {
        return this.baseValue;
    }

    public final BigDecimal getValuePerTimeUnit() {
        return this.valuePerTimeUnit;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pricing) {
                Pricing price = (Pricing) obj;
                // BigDecimal equality is scale-sensitive, so a base value of 2.0 and one of 2.00
                // make two unequal prices.
                if ((this.timeUnit == price.timeUnit ? 1 : 0) != 0 && Intrinsics.areEqual(this.baseValue, price.baseValue) && Intrinsics.areEqual(this.valuePerTimeUnit, price.valuePerTimeUnit) && Intrinsics.areEqual(this.currency, price.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declared order with multiplier 31, so equal prices always hash alike.
     */
    public int hashCode() {
        int i = this.timeUnit * 31;
        BigDecimal bigDecimal = this.baseValue;
        int i2 = 0;
        int hashCode = (i + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        BigDecimal bigDecimal2 = this.valuePerTimeUnit;
        int hashCode2 = (hashCode + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0)) * 31;
        Currency2 currency = this.currency;
        if (currency != null) {
            i2 = currency.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        return "Pricing(timeUnit=" + this.timeUnit + ", baseValue=" + this.baseValue + ", valuePerTimeUnit=" + this.valuePerTimeUnit + ", currency=" + this.currency + ")";
    }
}
