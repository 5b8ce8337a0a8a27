/*
 * Predicate used as a scanner configuration's validator: it accepts a cached scan result only when
 * the device's address equals the stored MAC address.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class MacAddressMatcher extends Lambda implements Function1 {
	final String macAddress;

	@Override
	public Object invoke(Object result) {
		return this.matches((CachedScanResult)result);
	}

	public final boolean matches(CachedScanResult it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		BluetoothDevice device = it.getScanResult().getDevice();
		Intrinsics.checkExpressionValueIsNotNull(device, "it.scanResult.device");
		// Intrinsics.areEqual uses String equality, so the match is exact and case-sensitive.
		return Intrinsics.areEqual(device.getAddress(), this.macAddress);
	}

	MacAddressMatcher(String macAddress) {
		super(1);
		this.macAddress = macAddress;
	}
}
