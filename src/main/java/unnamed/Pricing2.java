/*
 * Holds a tariff: an int time unit, a base value, a value per time unit and a return tax value,
 * all primitives that are 0 when unset. equals compares the doubles with Double.compare, and
 * hashCode folds each double's bits in the same field order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Pricing2 {

    @SerializedName("timeUnit")
    private int timeUnit;
    @SerializedName("baseValue")
    private double baseValue;
    @SerializedName("valuePerTimeUnit")
    private double valuePerTimeUnit;
    @SerializedName("returnTaxValue")
    private double returnTaxValue;

    public final int getTimeUnit() {
        return timeUnit;
    }

    public final double getBaseValue() {
        return baseValue;
    }

    public final double getValuePerTimeUnit() {
        return valuePerTimeUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pricing2) {
                Pricing2 pricing = (Pricing2) obj;
                if (this.timeUnit == pricing.timeUnit && Double.compare(this.baseValue, pricing.baseValue) == 0 && Double.compare(this.valuePerTimeUnit, pricing.valuePerTimeUnit) == 0 && Double.compare(this.returnTaxValue, pricing.returnTaxValue) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.timeUnit * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.baseValue);
        // Each step is (acc + (int)(bits ^ bits>>>32))*31; for timeUnit 1 and baseValue 1.0 the
        // running value is (31 + 1072693248)*31, which wraps on int overflow.
        i = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.valuePerTimeUnit);
        i = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.returnTaxValue);
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        return "Pricing(timeUnit=" + this.timeUnit + ", baseValue=" + this.baseValue + ", valuePerTimeUnit=" + this.valuePerTimeUnit + ", returnTaxValue=" + this.returnTaxValue + ")";
    }
}
