/*
 * Request body that pairs a trip id with optional vehicle parameters, which Gson writes under the
 * keys tripId and smartlockVitalsRequest. Equality and hashing are by value over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CancelRideRequest {

    @SerializedName(value = "tripId")
    private final String tripId;

    @SerializedName("smartlockVitalsRequest")
    private final VehicleParameters vitals;


    public CancelRideRequest(String str, VehicleParameters vehicleParameters) {
        // A null id is rejected here, but vehicleParameters may be null.
        Intrinsics.checkParameterIsNotNull(str, "rideId");
        this.tripId = str;
        this.vitals = vehicleParameters;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancelRideRequest) {
                CancelRideRequest cancelRideRequest = (CancelRideRequest) obj;
                if (Intrinsics.areEqual(this.tripId, cancelRideRequest.tripId) && Intrinsics.areEqual(this.vitals, cancelRideRequest.vitals)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.tripId;
        // The result is 31 * hash(tripId) + hash(vitals), with null counting as 0, which agrees
        // with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        VehicleParameters vitals2 = this.vitals;
        return hashCode + (vitals2 != null ? vitals2.hashCode() : 0);
    }

    public String toString() {
        // The label rideId is printed here, although the field and the JSON key are both tripId.
        return "CancelRideRequest(rideId=" + this.tripId + ", vitals=" + this.vitals + ")";
    }

}
