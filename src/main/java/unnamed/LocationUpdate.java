package unnamed;

import android.location.Location;

import org.joda.time.DateTime;

import br.com.caldador.application.utils.DefaultDateFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One position fix: coordinates, accuracy in meters and the time it was taken, on the NTP-corrected
 * clock. It is what the app stores as the user's last known location and sends with trip events.
 */
public final class LocationUpdate {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final DateTime date;
    public static final LocationUpdate.Companion Companion = new LocationUpdate.Companion();

    public LocationUpdate(double latitude, double longitude, float accuracy, DateTime date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.date = date;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final DateTime getDate() {
        return this.date;
    }

    public final DateTime getDateTime() {
        return this.date;
    }

    /**
     * The fix time as the ISO text that trips store as their end-location date.
     */
    public final String getTimestamp() {
        return this.getCreatedAt();
    }

    /**
     * The fix time in the JSON date format that the server and the stored preferences use.
     */
    public final String getCreatedAt() {
        return DefaultDateFormatter.formatJson(this.date);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationUpdate) {
                LocationUpdate other = (LocationUpdate) o;
                return Double.compare(this.latitude, other.latitude) == 0
                        && Double.compare(this.longitude, other.longitude) == 0
                        && Float.compare(this.accuracy, other.accuracy) == 0
                        && Intrinsics.areEqual(this.date, other.date);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + Float.hashCode(this.accuracy);
        return result * 31 + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "LocationUpdate(latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", date=" + this.date + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the platform fix, moving its time onto the NTP-corrected clock.
         */
        public final LocationUpdate fromLocation(Location location) {
            Intrinsics.checkParameterIsNotNull(location, "location");
            return new LocationUpdate(location.getLatitude(), location.getLongitude(), location.getAccuracy(), NtpTimeKt.addNtpDelta(new DateTime(location.getTime())));
        }

        /**
         * The fallback when no fix was ever stored: 0, 0 with no accuracy, dated now.
         */
        public final LocationUpdate getDefault() {
            return new LocationUpdate(0.0, 0.0, 0.0f, NtpTimeKt.addNtpDelta(DateTime.now()));
        }
    }
}
