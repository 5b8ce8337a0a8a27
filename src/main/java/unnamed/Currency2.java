/*
 * Describes a currency by id, description, symbol, decimal separator and thousands separator, all
 * required non-null by the constructor. A static FACTORY instance of the nested CurrencyFactory
 * builds preset currencies, so callers use Currency2.FACTORY.createBrl() instead of creating a
 * factory. equals and hashCode cover all five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Currency2 implements FeedItem {

    /**
     * The single shared factory, created at class initialization. It is passed a null marker,
     * which the marker constructor ignores.
     */
    public static final Currency2.CurrencyFactory FACTORY = new Currency2.CurrencyFactory((DefaultConstructorMarker)null);

    @SerializedName(
        value = "id"
    )
    private final String id;

    @SerializedName(
        value = "description"
    )
    private final String description;

    @SerializedName(
        value = "symbol"
    )
    private final String symbol;

    @SerializedName(
        value = "decimalSeparator"
    )
    private final String decimalSeparator;

    @SerializedName(
        value = "thousandSeparator"
    )
    private final String thousandSeparator;

    /**
     * Each check throws on null, so an instance built here holds a string in every field.
     */
    public Currency2(String id,
                     String description,
                     String symbol,
                     String decimalSeparator,
                     String thousandSeparator) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(symbol, "symbol");
        Intrinsics.checkParameterIsNotNull(decimalSeparator, "decimalSeparator");
        Intrinsics.checkParameterIsNotNull(thousandSeparator, "thousandSeparator");
        this.id = id;
        this.description = description;
        this.symbol = symbol;
        this.decimalSeparator = decimalSeparator;
        this.thousandSeparator = thousandSeparator;
    }

    final public String getId() {
        return this.id;
    }

    final public String getSymbol() {
        return this.symbol;
    }

    /**
     * Returns the separator as a string, for example "," for the preset from createBrl.
     */
    final public String getDecimalSeparator() {
        return this.decimalSeparator;
    }

    final public String getThousandSeparator() {
        return this.thousandSeparator;
    }

    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof Currency2) {
                Currency2 other = (Currency2)o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.symbol, other.symbol) && Intrinsics.areEqual(this.decimalSeparator, other.decimalSeparator) && Intrinsics.areEqual(this.thousandSeparator, other.thousandSeparator)) {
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
     * Hashes id first and thousandSeparator last. Order matters because each earlier partial sum
     * is multiplied by 31 again for every later field.
     */
    public int hashCode() {
        String text = this.id;
        int hc = (text != null ? text.hashCode() : 0) * 31;
        text = this.description;
        hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
        text = this.symbol;
        hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
        text = this.decimalSeparator;
        hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
        text = this.thousandSeparator;
        int result = hc + (text != null ? text.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "Currency(id=" + this.id + ", description=" + this.description + ", symbol=" + this.symbol + ", decimalSeparator=" + this.decimalSeparator + ", thousandSeparator=" + this.thousandSeparator + ")";
    }

    /**
     * Holds no state. Its no-argument constructor is private, so the marker constructor used by
     * FACTORY is the public way to create one.
     */
    public static final class CurrencyFactory {

        /**
         * Builds a new instance on every call, with symbol "R$", a comma as decimal separator and
         * a period as thousands separator. Results of separate calls are equal by equals but are
         * not the same object.
         */
        public final Currency2 createBrl() {
            return new Currency2("BRL", "Brazilian Reais", "R$", ",", ".");
        }

        private CurrencyFactory() {
        }

        /**
         * The marker is ignored; it only keeps this signature apart from the private constructor.
         */
        public CurrencyFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
