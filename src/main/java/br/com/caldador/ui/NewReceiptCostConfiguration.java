/*
 * Models the cost part of a receipt: the crossed-out trip total, the discount, the amount charged
 * and the coupon note, each a BasicCellConfiguration. The Companion factory's create fills them
 * from BasicCellConfiguration's receipt builders. The charged row is required because its builder
 * never returns null; the other three are null when their data is missing. With no discount, or a
 * zero discount, the total and discount rows are both null, since their builders share that check.
 */
package br.com.caldador.ui;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiptResponse;

public final class NewReceiptCostConfiguration {
    public static final NewReceiptCostConfiguration.NewReceiptCostFactory Companion = new NewReceiptCostConfiguration.NewReceiptCostFactory((DefaultConstructorMarker)null);
    private final BasicCellConfiguration costCellConfiguration;
    private final BasicCellConfiguration discountCellConfiguration;
    private final BasicCellConfiguration chargeCellConfiguration;
    private final BasicCellConfiguration couponCellConfiguration;

    @Nullable
    public final BasicCellConfiguration getCostCellConfiguration() {
        return this.costCellConfiguration;
    }

    @Nullable
    public final BasicCellConfiguration getDiscountCellConfiguration() {
        return this.discountCellConfiguration;
    }

    @NotNull
    public final BasicCellConfiguration getChargeCellConfiguration() {
        return this.chargeCellConfiguration;
    }

    @Nullable
    public final BasicCellConfiguration getCouponCellConfiguration() {
        return this.couponCellConfiguration;
    }

    /**
     * Only the charge row is checked; a null there throws, while the other rows may be null and
     * are then absent.
     */
    public NewReceiptCostConfiguration(@Nullable BasicCellConfiguration costCellConfiguration, @Nullable BasicCellConfiguration discountCellConfiguration, @NotNull BasicCellConfiguration chargeCellConfiguration, @Nullable BasicCellConfiguration couponCellConfiguration) {
        Intrinsics.checkParameterIsNotNull(chargeCellConfiguration, "chargeCellConfiguration");
        this.costCellConfiguration = costCellConfiguration;
        this.discountCellConfiguration = discountCellConfiguration;
        this.chargeCellConfiguration = chargeCellConfiguration;
        this.couponCellConfiguration = couponCellConfiguration;
    }

    public static final class NewReceiptCostFactory {
        @NotNull
        public final NewReceiptCostConfiguration create(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Argument order must match the constructor: total, discount, charge, coupon. All four
            // are BasicCellConfiguration, so a swap would compile and put rows in the wrong slots.
            return new NewReceiptCostConfiguration(BasicCellConfiguration.Companion.fromTripTotal(receipt, context), BasicCellConfiguration.Companion.fromDiscount(receipt, context), BasicCellConfiguration.Companion.fromAmountCharged(receipt, context), BasicCellConfiguration.Companion.fromReceiptNote(receipt));
        }

        private NewReceiptCostFactory() {
        }

        // synthetic constructor
        public NewReceiptCostFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Equal only when all four rows match pairwise; two null rows in the same slot count as
     * matching.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewReceiptCostConfiguration) {
                NewReceiptCostConfiguration that = (NewReceiptCostConfiguration)other;
                if(Intrinsics.areEqual(this.costCellConfiguration, that.costCellConfiguration) && Intrinsics.areEqual(this.discountCellConfiguration, that.discountCellConfiguration) && Intrinsics.areEqual(this.chargeCellConfiguration, that.chargeCellConfiguration) && Intrinsics.areEqual(this.couponCellConfiguration, that.couponCellConfiguration)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the four rows in field order with the 31 multiplier, a null row counting as 0, so the
     * result agrees with equals.
     */
    public int hashCode() {
        BasicCellConfiguration configuration = this.costCellConfiguration;
        int result = (configuration != null?configuration.hashCode():0) * 31;
        configuration = this.discountCellConfiguration;
        result = (result + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.chargeCellConfiguration;
        result = (result + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.couponCellConfiguration;
        return result + (configuration != null?configuration.hashCode():0);
    }

    @NotNull
    public String toString() {
        return "NewReceiptCostConfiguration(costCellConfiguration=" + this.costCellConfiguration + ", discountCellConfiguration=" + this.discountCellConfiguration + ", chargeCellConfiguration=" + this.chargeCellConfiguration + ", couponCellConfiguration=" + this.couponCellConfiguration + ")";
    }
}
