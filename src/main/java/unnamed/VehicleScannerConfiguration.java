/*
 * Pairs a platform ScanFilter with a validator that decides whether a cached scan result is the
 * wanted device. VehicleScanner starts its scan with the filter and checks each result with the
 * validator. The nested factory builds the usual case: a filter and matcher for one MAC address.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleScannerConfiguration {
	public static final ScannerConfigurations factory = new ScannerConfigurations((DefaultConstructorMarker)null);
	private final ScanFilter scanFilter;
	private final Function1<CachedScanResult, Boolean> validator;

	public final ScanFilter getScanFilter() {
		return this.scanFilter;
	}

	public final Function1<CachedScanResult, Boolean> getValidator() {
		return this.validator;
	}

	public VehicleScannerConfiguration(ScanFilter scanFilter, Function1<? super CachedScanResult, Boolean> isValidScanResult) {
		Intrinsics.checkParameterIsNotNull(scanFilter, "scanFilter");
		Intrinsics.checkParameterIsNotNull(isValidScanResult, "isValidScanResult");
		this.scanFilter = scanFilter;
		this.validator = (Function1<CachedScanResult, Boolean>)isValidScanResult;
	}

	@Override
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof VehicleScannerConfiguration) {
				VehicleScannerConfiguration configuration = (VehicleScannerConfiguration)other;
				// Validators are compared with equals, so two configurations match only when their
				// validator objects match as well as their filters.
				if(Intrinsics.areEqual(this.scanFilter, configuration.scanFilter) && Intrinsics.areEqual(this.validator, configuration.validator)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		ScanFilter scanFilter = this.scanFilter;
		// The hash is the filter hash times 31 plus the validator hash, which keeps it consistent
		// with equals.
		int result = (scanFilter != null ? scanFilter.hashCode() : 0) * 31;
		Function1<CachedScanResult, Boolean> validator = this.validator;
		return result + (validator != null ? validator.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "VehicleScannerConfiguration(scanFilter=" + this.scanFilter + ", isValidScanResult=" + this.validator + ")";
	}



public static final class ScannerConfigurations {
		public final VehicleScannerConfiguration forMacAddress(String macAddress) {
			Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
			// The filter limits the platform scan to this address, and the MacAddressMatcher
			// repeats the check on each result; setDeviceAddress rejects a string that is not a
			// valid Bluetooth address with IllegalArgumentException.
			ScanFilter scanFilter = (new ScanFilter.Builder()).setDeviceAddress(macAddress).build();
			Intrinsics.checkExpressionValueIsNotNull(scanFilter, "scanFilter");
			Function1<CachedScanResult, Boolean> matcher = (Function1)(new MacAddressMatcher(macAddress));
			return new VehicleScannerConfiguration(scanFilter, matcher);
		}

		private ScannerConfigurations() {
		}

		public ScannerConfigurations(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
