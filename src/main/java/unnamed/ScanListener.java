/*
 * Receives results, Bluetooth-on notices and scan stops from a BluetoothScanner.
 */
package unnamed;

public abstract interface ScanListener {

	void onScanResult(CachedScanResult scanResult);

	void onBluetoothOn();

	void onScanStopped();
}
