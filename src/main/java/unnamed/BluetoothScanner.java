/*
 * Contract for a BLE scanner: it starts scans for one or several filters with an optional cache
 * age, takes listeners, reports whether Bluetooth is enabled and stops scanning.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

public interface BluetoothScanner {
	void startScan(ScanFilter scanFilter, ScanSettings scanSettings, Long cacheMaxAgeSeconds);

	void addListener(ScanListener listener);

	void startScan(List<ScanFilter> scanFilters, ScanSettings scanSettings, Long cacheMaxAgeSeconds);

	boolean isEnabled();

	void stopScan();

	// Applies the default cache age when the caller left it out.
	public final class ScanDefaults {

		/**
		 * A non-null obj throws; otherwise bit 4 of mask replaces cacheMaxAge with null before
		 * delegating, so BleScanner, for one, then skips its cache lookup.
		 */
		public static void startScan(BluetoothScanner bluetoothScanner, List scanFilters, ScanSettings scanSettings, Long cacheMaxAge, int mask, Object obj) {
			if(obj != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scan");
			} else {
				if((mask & 4) != 0) {
					cacheMaxAge = null;
				}
				bluetoothScanner.startScan(scanFilters, scanSettings, cacheMaxAge);
			}
		}

	}

}
