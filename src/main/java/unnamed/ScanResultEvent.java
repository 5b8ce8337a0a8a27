/*
 * Outcome of a vehicle scan passed to VehicleScanner callbacks: Found carries the platform
 * ScanResult, and Error wraps an exception.
 */
package unnamed;

import android.bluetooth.le.ScanResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanResultEvent {
	private ScanResultEvent() {
	}

	public ScanResultEvent(DefaultConstructorMarker constructorMarker) {
		this();
	}


public static final class Error extends ScanResultEvent {
	private final Exception error;

	public Error(Exception error) {
		super((DefaultConstructorMarker)null);
		Intrinsics.checkParameterIsNotNull(error, "error");
		this.error = error;
	}

	/**
	 * A reason string becomes a new Exception with that text as its message, as with the
	 * forced-stop error from VehicleScanner.
	 */
	public Error(String reason) {
		this(new Exception(reason));
		Intrinsics.checkParameterIsNotNull(reason, "reason");
	}
}


public static final class Found extends ScanResultEvent {
	private final ScanResult scanResult;

	public final ScanResult getScanResult() {
		return this.scanResult;
	}

	public Found(ScanResult scanResult) {
		super((DefaultConstructorMarker)null);
		Intrinsics.checkParameterIsNotNull(scanResult, "scanResult");
		this.scanResult = scanResult;
	}
}
}
