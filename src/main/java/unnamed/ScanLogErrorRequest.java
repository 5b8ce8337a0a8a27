/*
 * Holds an immutable pair of a text label and a ScanFailureReason, mapped to the JSON keys shown.
 * Instances come from the constructor, and equals and hashCode compare both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScanLogErrorRequest {

    @SerializedName("label")
    private final String label;
    @SerializedName("scanFailureReason")
    private final ScanFailureReason scanFailureReason;

    /**
     * Both arguments go through Intrinsics.checkParameterIsNotNull before assignment. The fields are final, so an instance
     * never changes after construction.
     */
    public ScanLogErrorRequest(String label, ScanFailureReason scanFailureReason) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(scanFailureReason, "scanFailureReason");
        this.label = label;
        this.scanFailureReason = scanFailureReason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanLogErrorRequest) {
                ScanLogErrorRequest scanLogErrorRequest = (ScanLogErrorRequest) obj;
                // Enum constants are singletons, so areEqual on scanFailureReason amounts to a
                // reference check.
                if (Intrinsics.areEqual(this.label, scanLogErrorRequest.label) && Intrinsics.areEqual(this.scanFailureReason, scanLogErrorRequest.scanFailureReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String label = this.label;
        int i = 0;
        // For instances from the constructor both fields are non-null, so the hash is
        // label.hashCode()*31 plus the enum's hashCode; an enum's hash is identity-based and can
        // differ between JVM runs, so this value is not stable across processes.
        int hashCode = (label != null ? label.hashCode() : 0) * 31;
        ScanFailureReason scanFailureReason = this.scanFailureReason;
        if (scanFailureReason != null) {
            i = scanFailureReason.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ScanLogErrorRequest(label=" + this.label + ", scanFailureReason=" + this.scanFailureReason + ")";
    }
}
