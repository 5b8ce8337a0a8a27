/*
 * Request body for starting a ride, built from a scanned code, a scan id and optional vehicle
 * parameters. Factory.create copies the raw code text and the manual-entry flag out of the
 * ScannedCode, and createWithDefaults lets callers leave the parameters out. Equality and hashing
 * are by value over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StartRideRequest {

    /**
     * Shared Factory instance; the null argument serves only to select the public constructor.
     */
    public static final Factory factory = new Factory(null);

    @SerializedName(value = "code")
    private final String code;

    @SerializedName(value = "scanId")
    private final String scanId;

    @SerializedName(value = "manuallyTyped")
    private final boolean manuallyTyped;

    @SerializedName(value = "vitals")
    private final VehicleParameters vitals;

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 4 of mask means the vitals argument was omitted and defaults to null.
        public static StartRideRequest createWithDefaults(Factory factory, ScannedCode scannedCode, String str, VehicleParameters vehicleParameters, int mask, Object marker) {
            // Only this bit is read and the marker is ignored. A mask of 4 yields null vitals even
            // if some were passed, while a mask of 0 passes them through.
            return factory.create(scannedCode, str, (mask & 4) != 0 ? (VehicleParameters) null : vehicleParameters);
        }

        public final StartRideRequest create(ScannedCode scannedCode, String str, VehicleParameters vehicleParameters) {
            // The scanned code and the scan id must be non-null, but vehicleParameters may be
            // null.
            Intrinsics.checkParameterIsNotNull(scannedCode, "scannedCode");
            Intrinsics.checkParameterIsNotNull(str, "scanId");
            return new StartRideRequest(scannedCode.getRaw(), str, scannedCode.isManuallyTyped(), vehicleParameters);
        }

    }

    public StartRideRequest(String str, String str2, boolean z, VehicleParameters vehicleParameters) {
        Intrinsics.checkParameterIsNotNull(str, "code");
        Intrinsics.checkParameterIsNotNull(str2, "scanId");
        this.code = str;
        this.scanId = str2;
        this.manuallyTyped = z;
        this.vitals = vehicleParameters;
    }

    public final VehicleParameters getVitals() {
        return this.vitals;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartRideRequest) {
                StartRideRequest startRideRequest = (StartRideRequest) obj;
                // manuallyTyped is compared directly as a boolean, while the other three fields
                // use null-tolerant equality.
                if (Intrinsics.areEqual(this.code, startRideRequest.code) && Intrinsics.areEqual(this.scanId, startRideRequest.scanId) && (this.manuallyTyped == startRideRequest.manuallyTyped ? 1 : 0) != 0 && Intrinsics.areEqual(this.vitals, startRideRequest.vitals)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.code;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.scanId;
        // Each field is folded in with a multiplier of 31, with true counting as 1 and null as 0.
        // A code hash of 2, a scan id hash of 5, true and null vitals give ((2*31+5)*31+1)*31 =
        // 64418.
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.manuallyTyped;
        int i = z ? 1 : 0;
        int i3 = (hashCode2 + i) * 31;
        VehicleParameters vitals2 = this.vitals;
        return i3 + (vitals2 != null ? vitals2.hashCode() : 0);
    }

    public String toString() {
        return "StartRideRequest(code=" + this.code + ", scanId=" + this.scanId + ", manuallyTyped=" + this.manuallyTyped + ", vitals=" + this.vitals + ")";
    }
}
