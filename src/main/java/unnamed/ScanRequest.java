/*
 * Holds an immutable scanned code string and a bounding box given by top-left and bottom-right
 * latitude and longitude, mapped to the JSON keys shown. All fields are final and set once by the
 * constructor. equals and hashCode treat the corners as exact doubles, so two requests match only
 * when every coordinate is equal as Double.compare sees it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScanRequest {
    @SerializedName("code")
    private final String code;
    @SerializedName("topLeftLat")
    private final double topLeftLat;
    @SerializedName("topLeftLng")
    private final double topLeftLng;
    @SerializedName("bottomRightLat")
    private final double bottomRightLat;
    @SerializedName("bottomRightLng")
    private final double bottomRightLng;

    /**
     * Only code goes through Intrinsics.checkParameterIsNotNull. The four coordinates are stored as given, with no range check
     * and no check that top-left lies above and left of bottom-right.
     */
    public ScanRequest(String code, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
        this.topLeftLat = topLeftLat;
        this.topLeftLng = topLeftLng;
        this.bottomRightLat = bottomRightLat;
        this.bottomRightLng = bottomRightLng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanRequest) {
                ScanRequest scanRequest = (ScanRequest) obj;
                // No tolerance is applied: 19.4326 and 19.43260001 make different requests, and so
                // do 0.0 and -0.0.
                if (Intrinsics.areEqual(this.code, scanRequest.code) && Double.compare(this.topLeftLat, scanRequest.topLeftLat) == 0 && Double.compare(this.topLeftLng, scanRequest.topLeftLng) == 0 && Double.compare(this.bottomRightLat, scanRequest.bottomRightLat) == 0 && Double.compare(this.bottomRightLng, scanRequest.bottomRightLng) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // The code's hash leads, then each coordinate's bits are folded to an int and mixed in
        // with *31; four 0.0 corners leave code.hashCode() times 31 to the fourth power, wrapping
        // on overflow.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.topLeftLat);
        hashCode = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.topLeftLng);
        hashCode = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.bottomRightLat);
        hashCode = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        doubleToLongBits = Double.doubleToLongBits(this.bottomRightLng);
        return hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        // Coordinates print with Java's default double formatting, so a value such as 0.00001
        // appears as 1.0E-5.
        return "ScanRequest(code=" + this.code + ", topLeftLat=" + this.topLeftLat + ", topLeftLng=" + this.topLeftLng + ", bottomRightLat=" + this.bottomRightLat + ", bottomRightLng=" + this.bottomRightLng + ")";
    }
}
