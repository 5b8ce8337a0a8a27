/*
 * Holds what a battery line shows: a required status text, an optional image resource id and an
 * optional battery text, and turns each optional part into an Android visibility constant for its
 * view. The static Companion factory builds it either from a bare status string or from a
 * BatteryInfo, whose status picks an icon through BatteryIconMapper and whose percentage becomes
 * the battery text. SerializedName gives the JSON field names used by Gson. Parcelable support
 * lets instances travel in a Bundle or Intent; writeToParcel and BatteryInfoCreator must keep the
 * same field order.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BatteryIconMapper;
import unnamed.BatteryInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BatteryInfoConfiguration implements Parcelable {

    public static final BatteryInfoFactory Companion = new BatteryInfoFactory(null);
    @SerializedName(
            value = "status"
    )
    private final String status;
    @SerializedName(
            value = "imageResource"
    )
    private final Integer imageResource;
    @SerializedName(
            value = "battery"
    )
    private final String battery;

    public static final class BatteryInfoFactory {

        private BatteryInfoFactory() {
        }

        // synthetic constructor
        public BatteryInfoFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Leaves both image and battery null, so both visibility getters return GONE and only the
         * status text shows.
         */
        @NotNull
        public final BatteryInfoConfiguration fromStatus(@NotNull String status) {
            Intrinsics.checkParameterIsNotNull(status, "status");
            return new BatteryInfoConfiguration(status, (Integer)null, (String)null);
        }

        /**
         * The status text is the fixed battery status label; the BatteryInfo's own status only
         * chooses the icon through BatteryIconMapper.
         */
        @NotNull
        public final BatteryInfoConfiguration fromBatteryInfo(@NotNull BatteryInfo batteryInfo, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(batteryInfo, "batteryInfo");
            Intrinsics.checkParameterIsNotNull(context, "context");
            // battery status label
            return new BatteryInfoConfiguration(context.getString(R.string.running_battery_status), BatteryIconMapper.toImageResource(batteryInfo.getStatus()), batteryInfo.getBatteryPercentage());
        }
    }

    public BatteryInfoConfiguration(@NotNull String status, @Nullable Integer imageResource, @Nullable String battery) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.status = status;
        this.imageResource = imageResource;
        this.battery = battery;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getImageResource() {
        return this.imageResource;
    }

    @Nullable
    public final String getBattery() {
        return this.battery;
    }

    public final int getBatteryVisibility() {
        // The view collapses when there is no battery text.
        return this.battery == null?View.GONE:View.VISIBLE;
    }

    /**
     * Follows the same rule as the battery text: a null resource id gives GONE, so the image view
     * takes no space.
     */
    public final int getImageVisibility() {
        return this.imageResource == null?View.GONE:View.VISIBLE;
    }

    public static final Parcelable.Creator CREATOR = new BatteryInfoCreator();

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "BatteryInfoConfiguration(status=" + this.status + ", imageResource=" + this.imageResource + ", battery=" + this.battery + ")";
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BatteryInfoConfiguration) {
                BatteryInfoConfiguration that = (BatteryInfoConfiguration)other;
                if(Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.imageResource, that.imageResource) && Intrinsics.areEqual(this.battery, that.battery)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String status = this.status;
        int result = (status != null?status.hashCode():0) * 31;
        Integer imageResource = this.imageResource;
        result = (result + (imageResource != null?imageResource.hashCode():0)) * 31;
        String battery = this.battery;
        return result + (battery != null?battery.hashCode():0);
    }

    /**
     * Writes status, then the image slot, then battery, in the order createFromParcel reads them.
     * A null image is written as a lone 0, so the reader sees 0 and reads no id.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.status);
        Integer imageResource = this.imageResource;
        int imageValue;
        // a present image resource is written as a 1 marker followed by its value
        if(imageResource != null) {
            parcel.writeInt(1);
            imageValue = imageResource.intValue();
        } else {
            imageValue = 0;
        }

        parcel.writeInt(imageValue);
        parcel.writeString(this.battery);
    }

    /**
     * The creator the platform uses to rebuild instances from a parcel; newArray supplies typed
     * arrays of the requested size.
     */
    public static final class BatteryInfoCreator implements Parcelable.Creator {
        @Override
        public final BatteryInfoConfiguration createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");

            // Java evaluates arguments left to right, which matches the write order: the status
            // string, the 0/1 marker and, only after a 1, the id, then the battery string.
            // Reordering these reads would misread the parcel.
            return new BatteryInfoConfiguration(in.readString(), in.readInt() != 0 ? in.readInt(): null, in.readString());
        }

        @Override
        public final BatteryInfoConfiguration[] newArray(int size) {
            return new BatteryInfoConfiguration[size];
        }
    }
}
