/*
 * Gathers a SessionStatus, a Profile, a Configuration2 and a nullable current Ride under the JSON
 * keys shown. Only status and currentTrip have getters, while profile and configuration are read
 * here only by equals, hashCode and toString. Since Profile, Configuration2 and Ride each apply
 * their own equals, comparing two responses walks the whole nested tree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StartSessionResponse {

    @SerializedName("status")
    private SessionStatus status;
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("configuration")
    private Configuration2 configuration;
    @SerializedName("currentTrip")
    private Ride currentTrip;

    public final SessionStatus getStatus() {
        return status;
    }

    /**
     * Returns null when unset; this class does not link a non-null trip to status IN_TRIP.
     */
    public final Ride getCurrentTrip() {
        return currentTrip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartSessionResponse) {
                StartSessionResponse startSessionResponse = (StartSessionResponse) obj;
                if (Intrinsics.areEqual(this.status, startSessionResponse.status) && Intrinsics.areEqual(this.profile, startSessionResponse.profile) && Intrinsics.areEqual(this.configuration, startSessionResponse.configuration) && Intrinsics.areEqual(this.currentTrip, startSessionResponse.currentTrip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SessionStatus sessionStatus = this.status;
        int i = 0;
        // A set status adds its enum identity hash, so this value is not stable across JVM runs.
        int hashCode = (sessionStatus != null ? sessionStatus.hashCode() : 0) * 31;
        Profile profile = this.profile;
        hashCode = (hashCode + (profile != null ? profile.hashCode() : 0)) * 31;
        Configuration2 configuration = this.configuration;
        hashCode = (hashCode + (configuration != null ? configuration.hashCode() : 0)) * 31;
        Ride ride = this.currentTrip;
        if (ride != null) {
            i = ride.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "StartSessionResponse(status=" + this.status + ", profile=" + this.profile + ", configuration=" + this.configuration + ", currentTrip=" + this.currentTrip + ")";
    }
}
