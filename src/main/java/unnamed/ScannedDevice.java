package unnamed;

import android.bluetooth.le.ScanResult;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Bluetooth device seen by a scan, with the time it was seen, as reported to the location API.
 */
public final class ScannedDevice {
    private final ScanResult scanResult;
    private final Date createdAt;

    public ScannedDevice(ScanResult scanResult, Date createdAt) {
        Intrinsics.checkParameterIsNotNull(scanResult, "scanResult");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        this.scanResult = scanResult;
        this.createdAt = createdAt;
    }

    public final ScanResult getScanResult() {
        return this.scanResult;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }
}
