/*
 * Models the wallet part of a receipt: the balance before the trip, the trip charge and the
 * current balance, each a nullable BasicCellConfiguration row, plus a flag for a receipt that
 * comes from a running trip. The Companion factory fills the rows from BasicCellConfiguration's
 * wallet builders, so a row is null whenever the data it needs is missing. isVisible returns the
 * flag, so the section's visibility depends only on where the receipt came from and not on whether
 * any row exists.
 */
package br.com.caldador.ui;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CurrentBalance;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiptResponse;

public final class NewReceiptBalanceDetailConfiguration {
    public static final NewReceiptBalanceDetailConfiguration.NewReceiptBalanceDetailFactory Companion = new NewReceiptBalanceDetailConfiguration.NewReceiptBalanceDetailFactory((DefaultConstructorMarker)null);
    /**
     * Read by both isFromRunningTrip and isVisible, so those two getters always return the same
     * value.
     */
    private final boolean fromRunningTrip;
    private final BasicCellConfiguration previousBalanceConfiguration;
    private final BasicCellConfiguration tripChargeConfiguration;
    private final BasicCellConfiguration currentBalanceConfiguration;

    public final boolean isFromRunningTrip() {
        return this.fromRunningTrip;
    }

    /** The section (and the separator above it) shows only for a receipt straight from a running trip. */
    public final boolean isVisible() {
        return this.fromRunningTrip;
    }

    @Nullable
    public final BasicCellConfiguration getPreviousBalanceConfiguration() {
        return this.previousBalanceConfiguration;
    }

    @Nullable
    public final BasicCellConfiguration getTripChargeConfiguration() {
        return this.tripChargeConfiguration;
    }

    @Nullable
    public final BasicCellConfiguration getCurrentBalanceConfiguration() {
        return this.currentBalanceConfiguration;
    }

    public NewReceiptBalanceDetailConfiguration(boolean fromRunningTrip, @Nullable BasicCellConfiguration previousBalanceConfiguration, @Nullable BasicCellConfiguration tripChargeConfiguration, @Nullable BasicCellConfiguration currentBalanceConfiguration) {
        super();
        this.fromRunningTrip = fromRunningTrip;
        this.previousBalanceConfiguration = previousBalanceConfiguration;
        this.tripChargeConfiguration = tripChargeConfiguration;
        this.currentBalanceConfiguration = currentBalanceConfiguration;
    }

    public static final class NewReceiptBalanceDetailFactory {
        @NotNull
        public final NewReceiptBalanceDetailConfiguration create(@NotNull ReceiptResponse receipt, @Nullable CurrentBalance currentBalance, @NotNull Context context, boolean fromRunningTrip) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new NewReceiptBalanceDetailConfiguration(fromRunningTrip, BasicCellConfiguration.Companion.fromPreviousBalance(receipt, currentBalance, context), BasicCellConfiguration.Companion.fromTripCharge(receipt, context), BasicCellConfiguration.Companion.fromCurrentBalance(currentBalance, context));
        }

        private NewReceiptBalanceDetailFactory() {
        }

        // synthetic constructor
        public NewReceiptBalanceDetailFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewReceiptBalanceDetailConfiguration) {
                NewReceiptBalanceDetailConfiguration that = (NewReceiptBalanceDetailConfiguration)other;
                if(this.fromRunningTrip == that.fromRunningTrip && Intrinsics.areEqual(this.previousBalanceConfiguration, that.previousBalanceConfiguration) && Intrinsics.areEqual(this.tripChargeConfiguration, that.tripChargeConfiguration) && Intrinsics.areEqual(this.currentBalanceConfiguration, that.currentBalanceConfiguration)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The flag counts as 1 when true and 0 when false, and the three rows fold in with the 31
     * multiplier, a null row counting as 0. A true flag with all rows null gives (1*31)*31*31 =
     * 29791.
     */
    public int hashCode() {
        boolean running = this.fromRunningTrip;
        int runningHash = 0;
        if(running) {
            runningHash = 1;
        }

        BasicCellConfiguration configuration = this.previousBalanceConfiguration;
        int result = (runningHash * 31 + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.tripChargeConfiguration;
        result = (result + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.currentBalanceConfiguration;
        return result + (configuration != null?configuration.hashCode():0);
    }

    @NotNull
    public String toString() {
        return "NewReceiptBalanceDetailConfiguration(fromRunningTrip=" + this.fromRunningTrip + ", previousBalanceConfiguration=" + this.previousBalanceConfiguration + ", tripChargeConfiguration=" + this.tripChargeConfiguration + ", currentBalanceConfiguration=" + this.currentBalanceConfiguration + ")";
    }
}
