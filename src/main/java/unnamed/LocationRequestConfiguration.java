/*
 * Immutable pair of a fused-location priority and an update period in milliseconds, passable
 * between Android components as a Parcelable. The companion builds the two presets, and equals and
 * hashCode compare both fields. writeToParcel and CREATOR must keep the same field order: int
 * priority first, then long period.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRequestConfiguration implements Parcelable {
    /**
     * Reads in the order writeToParcel writes; swapping the two reads would misread the parcel.
     */
    public static final Parcelable.Creator CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
        public final LocationRequestConfiguration createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new LocationRequestConfiguration(in.readInt(), in.readLong());
        }

        public final LocationRequestConfiguration[] newArray(int size) {
            return new LocationRequestConfiguration[size];
        }
    });
    public static final LocationRequestConfiguration.Companion Companion = new LocationRequestConfiguration.Companion((DefaultConstructorMarker)null);
    // RemoteConfigKt reads the companion under this name.
    public static final LocationRequestConfiguration.Companion factory = Companion;
    /**
     * One of the LocationRequest PRIORITY_ constants in the presets; LocationServiceTask applies
     * it with setPriority.
     */
    private final int priority;
    /**
     * Update interval in milliseconds, passed to LocationRequest.setInterval.
     */
    private final long period;

    // GETTERS
    public final int getPriority() {
        return this.priority;
    }

    public final long getPeriod() {
        return this.period;
    }

    // CONSTRUCTOR
    public LocationRequestConfiguration(int priority, long period) {
        this.priority = priority;
        this.period = period;
    }

    public static final class Companion {

        public final LocationRequestConfiguration createHighAccuracy() {
            // Updates every 5 s.
            return new LocationRequestConfiguration(LocationRequest.PRIORITY_HIGH_ACCURACY, 5000L);
        }

        public final LocationRequestConfiguration createBalanced() {
            // Updates every 10 s.
            return new LocationRequestConfiguration(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 10000L);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    // METHODS
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object other) {
        // Identity short-cuts to true; otherwise both priority and period must match.
        if(this != other) {
            if(other instanceof LocationRequestConfiguration) {
                LocationRequestConfiguration configuration = (LocationRequestConfiguration)other;
                if((this.priority == configuration.priority) && (this.period == configuration.period)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines both fields so equal configurations hash alike. For example, priority 2 and
        // period 5000 give 2*31 + 5000 = 5062, since Long.hashCode of a small non-negative value
        // is the value itself.
        return this.priority * 31 + Long.hashCode(this.period);
    }

    public String toString() {
        return "LocationRequestConfiguration(priority=" + this.priority + ", period=" + this.period + ")";
    }

    /* Parcelable implementation */
    public void writeToParcel(Parcel parcel, int flags){
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.priority);
        parcel.writeLong(this.period);
    }
}
