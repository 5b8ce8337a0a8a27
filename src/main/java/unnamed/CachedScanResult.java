package unnamed;

import android.bluetooth.le.ScanResult;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * A platform scan result stamped with the time it was received, so BleScanner can reuse results
 * that are recent enough instead of scanning again.
 */
public final class CachedScanResult {
	private final ScanResult scanResult;
	private final Date timestamp;

	public CachedScanResult(ScanResult scanResult, Date timestamp) {
		Intrinsics.checkParameterIsNotNull(scanResult, "scanResult");
		Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
		this.scanResult = scanResult;
		this.timestamp = timestamp;
	}

	// Stamped with the current time.
	public CachedScanResult(ScanResult scanResult) {
		this(scanResult, new Date());
	}

	public final ScanResult getScanResult() {
		return this.scanResult;
	}

	public final Date getTimestamp() {
		return this.timestamp;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof CachedScanResult) {
				CachedScanResult other = (CachedScanResult)o;
				return Intrinsics.areEqual(this.scanResult, other.scanResult) && Intrinsics.areEqual(this.timestamp, other.timestamp);
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.scanResult.hashCode() * 31 + this.timestamp.hashCode();
	}

	@Override
	public String toString() {
		return "CachedScanResult(scanResult=" + this.scanResult + ", timestamp=" + this.timestamp + ")";
	}
}
