/*
 * Reasons a scan failed; ScanLogErrorRequest requires one non-null value.
 */
package unnamed;

public enum ScanFailureReason {
    INVALID_QR_CODE
}
