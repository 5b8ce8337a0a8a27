/*
 * Turns the shared BluetoothScanner's result stream into one outcome per request: the first valid
 * result or an error. startScan records the credentials, a configuration with a validator, and a
 * callback. The atomic flag marks an active request, and the stored credentials detect a new
 * target. The callback is swapped for a no-op once an outcome is sent, so later results do not
 * reach the caller.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleScanner implements ScanListener {

	public static final VehicleScannerFactory factory = new VehicleScannerFactory((DefaultConstructorMarker)null);
	private final BluetoothScanner scanner;

	private VehicleScannerConfiguration configuration;
	private AtomicReference<Function1<? super ScanResultEvent, Unit>> callback;
	private final AtomicReference<GrowBleCredentials> credentials;
	private AtomicBoolean scanning;

	public final AtomicBoolean getScanning() {
		return this.scanning;
	}

	public final void forceStop() {
		// The error reaches the current callback, which notifyResult then replaces with the no-op;
		// the scanner is stopped even when no scan was active.
		this.notifyResult((ScanResultEvent)(new ScanResultEvent.Error("Forced Stop")));
		this.scanner.stopScan();
	}

	public final void startScan(GrowBleCredentials credentials, VehicleScannerConfiguration configuration, Function1<? super ScanResultEvent, Unit> callback) {
		Intrinsics.checkParameterIsNotNull(credentials, "credentials");
		Intrinsics.checkParameterIsNotNull(configuration, "configuration");
		Intrinsics.checkParameterIsNotNull(callback, "callback");


		// With Bluetooth off, the callback gets an Error at once and the stored state stays as it
		// was.
		if(!this.scanner.isEnabled()) {
			callback.invoke(new ScanResultEvent.Error("Bluetooth Turned Off"));
		} else {
			// A request for different credentials cancels the running scan first; for the same
			// credentials an active scan keeps running and only the callback is replaced, so the
			// earlier caller hears nothing.
			if(!Intrinsics.areEqual(this.credentials.get(), credentials)) {
				this.scanning.set(false);
				this.scanner.stopScan();
			}

			if(this.scanning.get()) {
				this.callback.set(callback);
			} else {
				this.scanning.set(true);
				this.credentials.set(credentials);
				this.callback.set(callback);
				ScanFilter scanFilter = configuration.getScanFilter();
				// The 300 lets results up to five minutes old be reused.
				ScanSettings scanSettings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
				BluetoothScanner scanner = this.scanner;
				Intrinsics.checkExpressionValueIsNotNull(scanSettings, "scanSettings");
				scanner.startScan(scanFilter, scanSettings, Long.valueOf(300L));
				this.configuration = configuration;
			}
		}
	}

	@Override
	public void onBluetoothOn() {

	}

	@Override
	public void onScanResult(CachedScanResult result) {
		Intrinsics.checkParameterIsNotNull(result, "result");
		VehicleScannerConfiguration configuration = this.configuration;
		Function1<CachedScanResult, Boolean> validator;
		Boolean isValid;
		boolean isSmartLock;
		// A missing configuration or validator counts as no match.
		if(configuration != null && (validator = configuration.getValidator()) != null && (isValid = validator.invoke(result)) != null) {
			isSmartLock = isValid.booleanValue();
		} else {
			isSmartLock = false;
		}

		BluetoothDevice device = result.getScanResult().getDevice();
		Intrinsics.checkExpressionValueIsNotNull(device, "result.scanResult.device");
		String name = device.getName();
		if(name != null) {
			Log.d("VehicleScanner", "on scan: " + name + ", is the one: " + isSmartLock);
		}

		// A match during a scan is delivered as Found, which clears scanning; the next check then
		// calls forceStop, whose Error lands on the no-op callback. Results arriving with no
		// active scan likewise trigger forceStop.
		if(isSmartLock && this.scanning.get()) {
			this.notifyResult((ScanResultEvent)(new ScanResultEvent.Found(result.getScanResult())));
		}

		if(!this.scanning.get()) {
			this.forceStop();
		}
	}

	@Override
	public void onScanStopped() {
		// Called by the scanner on every stop, including stops this class requests and failed
		// scans, which is what clears the flag after an external stop.
		this.scanning.set(false);
	}

	private final void notifyResult(ScanResultEvent result) {
		if(this.scanning.get()) {
			this.scanning.set(false);
			this.scanner.stopScan();
		}

		// Later results go to a no-op callback until a new scan sets one.
		Function1<? super ScanResultEvent, Unit> previousCallback = this.callback.getAndSet(IgnoreEvent.instance);
		previousCallback.invoke(result);
	}

	public VehicleScanner(BluetoothScanner bluetoothScanner) {
		Intrinsics.checkParameterIsNotNull(bluetoothScanner, "bluetoothScanner");
		this.callback = new AtomicReference<Function1<? super ScanResultEvent, Unit>>(InitialCallback.instance);
		this.credentials = new AtomicReference<GrowBleCredentials>(null);
		this.scanning = new AtomicBoolean(false);
		this.scanner = bluetoothScanner;
		// BleScanner holds listeners weakly, so with it the caller must keep this object
		// referenced to go on receiving results.
		this.scanner.addListener((ScanListener)this);
	}



public static final class VehicleScannerFactory {
		private VehicleScannerFactory() {
		}

		public VehicleScannerFactory(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
