/*
 * Groups the four stat tiles of a receipt (time, distance, calories and CO2), each an
 * ImageWithTitleAndSubtitleConfiguration. The Companion factory's create builds every tile from
 * the same ReceiptResponse and Context through the matching ImageWithTitleAndSubtitleConfiguration
 * builder and passes them to the constructor. The constructor requires every tile except calories.
 * Fields are final and compared by value, so two groups with equal tiles are equal.
 */
package br.com.caldador.ui;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReceiptResponse;

public final class NewReceiptAdditionalContentConfiguration {
    public static final NewReceiptAdditionalContentConfiguration.NewReceiptAdditionalContentFactory Companion = new NewReceiptAdditionalContentConfiguration.NewReceiptAdditionalContentFactory((DefaultConstructorMarker)null);
    private final ImageWithTitleAndSubtitleConfiguration timeConfiguration;
    private final ImageWithTitleAndSubtitleConfiguration distanceConfiguration;
    /**
     * The only tile allowed to be null, so any view reading it must handle its absence.
     */
    private final ImageWithTitleAndSubtitleConfiguration caloriesConfiguration;
    private final ImageWithTitleAndSubtitleConfiguration co2Configuration;

    public final ImageWithTitleAndSubtitleConfiguration getTimeConfiguration() {
        return this.timeConfiguration;
    }

    public final ImageWithTitleAndSubtitleConfiguration getDistanceConfiguration() {
        return this.distanceConfiguration;
    }

    public final ImageWithTitleAndSubtitleConfiguration getCaloriesConfiguration() {
        return this.caloriesConfiguration;
    }

    public final ImageWithTitleAndSubtitleConfiguration getCo2Configuration() {
        return this.co2Configuration;
    }

    /**
     * A null time, distance or CO2 tile throws at once through the parameter checks; calories is
     * not checked and may be null.
     */
    public NewReceiptAdditionalContentConfiguration(@NotNull ImageWithTitleAndSubtitleConfiguration timeConfiguration, @NotNull ImageWithTitleAndSubtitleConfiguration distanceConfiguration, @Nullable ImageWithTitleAndSubtitleConfiguration caloriesConfiguration, @NotNull ImageWithTitleAndSubtitleConfiguration co2Configuration) {
        Intrinsics.checkParameterIsNotNull(timeConfiguration, "timeConfiguration");
        Intrinsics.checkParameterIsNotNull(distanceConfiguration, "distanceConfiguration");
        Intrinsics.checkParameterIsNotNull(co2Configuration, "co2Configuration");
        this.timeConfiguration = timeConfiguration;
        this.distanceConfiguration = distanceConfiguration;
        this.caloriesConfiguration = caloriesConfiguration;
        this.co2Configuration = co2Configuration;
    }

    public static final class NewReceiptAdditionalContentFactory {
        @NotNull
        public final NewReceiptAdditionalContentConfiguration create(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new NewReceiptAdditionalContentConfiguration(ImageWithTitleAndSubtitleConfiguration.Companion.timeItem(receipt, context), ImageWithTitleAndSubtitleConfiguration.Companion.distanceItem(receipt, context), ImageWithTitleAndSubtitleConfiguration.Companion.caloriesItem(receipt, context), ImageWithTitleAndSubtitleConfiguration.Companion.co2Item(receipt, context));
        }

        private NewReceiptAdditionalContentFactory() {
        }

        // synthetic constructor
        public NewReceiptAdditionalContentFactory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Two groups are equal when all four tiles match pairwise; a null calories tile only equals
     * another null one.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewReceiptAdditionalContentConfiguration) {
                NewReceiptAdditionalContentConfiguration that = (NewReceiptAdditionalContentConfiguration)other;
                if(Intrinsics.areEqual(this.timeConfiguration, that.timeConfiguration) && Intrinsics.areEqual(this.distanceConfiguration, that.distanceConfiguration) && Intrinsics.areEqual(this.caloriesConfiguration, that.caloriesConfiguration) && Intrinsics.areEqual(this.co2Configuration, that.co2Configuration)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the four tiles in field order with the 31 multiplier, as the other configurations do,
     * and counts a null calories tile as 0.
     */
    public int hashCode() {
        ImageWithTitleAndSubtitleConfiguration time = this.timeConfiguration;
        int result = (time != null?time.hashCode():0) * 31;
        ImageWithTitleAndSubtitleConfiguration configuration = this.distanceConfiguration;
        result = (result + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.caloriesConfiguration;
        result = (result + (configuration != null?configuration.hashCode():0)) * 31;
        configuration = this.co2Configuration;
        return result + (configuration != null?configuration.hashCode():0);
    }

    @NotNull
    public String toString() {
        return "NewReceiptAdditionalContentConfiguration(timeConfiguration=" + this.timeConfiguration + ", distanceConfiguration=" + this.distanceConfiguration + ", caloriesConfiguration=" + this.caloriesConfiguration + ", co2Configuration=" + this.co2Configuration + ")";
    }
}
