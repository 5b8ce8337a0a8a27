/*
 * Runs Android BLE scans through one process-wide instance, keeps the results the scan callback
 * reports, and fans events out to weakly held listeners. startScan first answers address filters
 * from recent cached results and then restarts the platform scan for the rest. The shared
 * ScanCallback stores each hit under the scanner's lock and forwards it. A receiver for adapter
 * state changes stops the scan when Bluetooth goes off and tells listeners when it comes on.
 * Factory creates the instance once and requires the application context, because the constructor
 * registers the receiver on it.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BleScanner implements BluetoothScanner {

	/**
	 * Holds the instance Factory creates; the fast path reads it without a lock.
	 */
	private static BleScanner instance;

	public static final Factory factory = new Factory((DefaultConstructorMarker)null);

	private final BluetoothAdapter adapter;

	/**
	 * Listeners are held weakly, so the scanner does not keep them alive; each notification loop
	 * skips references that are already cleared.
	 */
	private final ArrayList<WeakReference<ScanListener>> listeners;
	/**
	 * Results from the scan callback, wrapped as CachedScanResult whose timestamp findRecentResult
	 * ages; the callback writes it and findRecentResult reads it, both under the scanner's
	 * monitor.
	 */
	private final HashSet<CachedScanResult> scanResults;
	/**
	 * One callback object serves every scan, so stopScan can cancel whichever scan is running by
	 * passing it.
	 */
	private final ScanCallback scanCallback;
	private final BroadcastReceiver receiver;

	@Override
	public boolean isEnabled() {
		BluetoothAdapter adapter = this.adapter;
		Intrinsics.checkExpressionValueIsNotNull(adapter, "this.adapter");
		return adapter.isEnabled();
	}

	@Override
	public void addListener(ScanListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		this.listeners.add(new WeakReference<ScanListener>(listener));
	}

	@Override
	public void stopScan() {
		BluetoothAdapter adapter = this.adapter;
		Intrinsics.checkExpressionValueIsNotNull(adapter, "this.adapter");
		// getBluetoothLeScanner returns null while the adapter is off, so there is nothing to stop
		// then; listeners are told either way.
		BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
		if(leScanner != null) {
			leScanner.stopScan(this.scanCallback);
		}

		for(WeakReference<ScanListener> listenerRef : this.listeners) {
			ScanListener listener = listenerRef.get();
			if(listener != null) {
				listener.onScanStopped();
			}
		}

	}

	@Override
	public void startScan(ScanFilter scanFilter, ScanSettings scanSettings, Long cacheMaxAgeSeconds) {
		Intrinsics.checkParameterIsNotNull(scanFilter, "scanFilter");
		Intrinsics.checkParameterIsNotNull(scanSettings, "scanSettings");
		this.startScan(CollectionsKt.listOf(scanFilter), scanSettings, cacheMaxAgeSeconds);
	}

	@Override
	public void startScan(List<ScanFilter> scanFilters, ScanSettings scanSettings, Long cacheMaxAgeSeconds) {
		Intrinsics.checkParameterIsNotNull(scanFilters, "scanFilters");
		Intrinsics.checkParameterIsNotNull(scanSettings, "scanSettings");
		ArrayList<ScanFilter> activeFilters = new ArrayList<>();

		// Filters answered from the cache are reported directly and left out of the new scan.
		for(ScanFilter filter : scanFilters) {
			String addr = filter.getDeviceAddress();
			// A filter without a device address, or a call with no cache age, always goes to the
			// live scan; e.g. with filters A and B where only A was seen within the age, listeners
			// get A's cached result and the scan runs for B alone.
			if(addr != null && cacheMaxAgeSeconds != null) {
				CachedScanResult result = this.findRecentResult(addr, cacheMaxAgeSeconds.longValue());
				if(result != null) {
					for(WeakReference<ScanListener> listenerRef : this.listeners) {
						ScanListener listener = listenerRef.get();
						if(listener != null) {
							listener.onScanResult(result);
						}
					}

					continue;
				}
			}

			activeFilters.add(filter);
		}

		// Stopping first is needed because the same callback is reused and Android refuses to
		// start a scan with a callback that is already scanning.
		BluetoothAdapter adapter = this.adapter;
		Intrinsics.checkExpressionValueIsNotNull(adapter, "this.adapter");
		BluetoothLeScanner leScanner = adapter.getBluetoothLeScanner();
		if(leScanner != null) {
			leScanner.stopScan(this.scanCallback);
		}

		// When every filter was answered from the cache, the scan looks for those filters again
		// rather than for every device.
		if(activeFilters.isEmpty()) {
			activeFilters.addAll(scanFilters);
		}

		adapter = this.adapter;
		Intrinsics.checkExpressionValueIsNotNull(adapter, "this.adapter");
		leScanner = adapter.getBluetoothLeScanner();
		if(leScanner != null) {
			leScanner.startScan((List<ScanFilter>)activeFilters, scanSettings, this.scanCallback);
		} else {
			// With no LE scanner available, listeners get onScanStopped instead of results, which
			// lets them reset their scanning state.
			for(WeakReference<ScanListener> listenerRef : this.listeners) {
				ScanListener listener = listenerRef.get();
				if(listener != null) {
					listener.onScanStopped();
				}
			}
		}

	}

	// Returns a cached result for the address that is younger than the given number of seconds.
	private final synchronized CachedScanResult findRecentResult(String macAddress, long cacheMaxAgeSeconds) {
		// Ages are whole seconds by integer division, so with a limit of 300 a result 299.9 s old
		// counts (299 < 300) and one 300.4 s old does not; the first match the set yields is
		// returned, not necessarily the newest.
		Date now = new Date();
		Iterator<CachedScanResult> iterator = this.scanResults.iterator();
		while(iterator.hasNext()) {
			CachedScanResult cached = iterator.next();
			if((now.getTime() - cached.getTimestamp().getTime()) / 1000 < cacheMaxAgeSeconds) {
				BluetoothDevice device = cached.getScanResult().getDevice();
				Intrinsics.checkExpressionValueIsNotNull(device, "it.scanResult.device");
				if(Intrinsics.areEqual(device.getAddress(), macAddress)) {
					return cached;
				}
			}
		}

		return null;
	}


	/**
	 * Private, so callers reach it through Factory; it takes the default adapter and registers the
	 * state receiver on the given context.
	 */
	private BleScanner(Context context) {
		this.adapter = BluetoothAdapter.getDefaultAdapter();
		this.listeners = new ArrayList<>();
		Collection<CachedScanResult> initialResults = new HashSet<>();
		this.scanResults = new HashSet<>(initialResults);
		this.scanCallback = new ScanCallback() {
			private final void addScanResult(ScanResult scanResult) {
				synchronized(BleScanner.this) {
					// Storing and notifying happen in one block synchronized on the scanner, the
					// monitor findRecentResult also holds, so listener callbacks run while the
					// lock is held.
					BleScanner.getScanResults(BleScanner.this).add(new CachedScanResult(scanResult));

					for(WeakReference<ScanListener> listenerRef : BleScanner.getListeners(BleScanner.this)) {
						ScanListener listener = listenerRef.get();
						if(listener != null) {
							listener.onScanResult(new CachedScanResult(scanResult));
						}
					}
				}

			}

			@Override
			public void onScanResult(int callbackType, ScanResult result) {
				Intrinsics.checkParameterIsNotNull(result, "result");

				this.addScanResult(result);
			}

			@Override
			public void onScanFailed(int errorCode) {
				// A failed scan is handled like a stop, so listeners get onScanStopped.
				BleScanner.this.stopScan();
			}
		};
		this.receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(intent != null) {
					String action = intent.getAction();
					if(action != null) {
						Intrinsics.checkExpressionValueIsNotNull(action, "intent?.action ?: return");
						if(Intrinsics.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED")) {
							int newState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
							// The values are BluetoothAdapter state constants: 10 (off) and 13
							// (turning off) end the scan, 12 (on) notifies listeners, and 11
							// (turning on) or a missing extra does nothing.
							switch(newState) {
								case 10:
								case 13:
									BleScanner.this.stopScan();
									return;
								case 11:
								default:
									break;
								case 12:
									for(WeakReference<ScanListener> listenerRef : BleScanner.getListeners(BleScanner.this)) {
										ScanListener listener = listenerRef.get();
										if(listener != null) {
											listener.onBluetoothOn();
										}
									}
							}

						}
					}
				}
			}
		};
		context.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
	}

	public BleScanner(Context context, DefaultConstructorMarker constructorMarker) {
		this(context);
	}

	public static final HashSet<CachedScanResult> getScanResults(BleScanner scanner) {
		return scanner.scanResults;
	}

	public static final ArrayList<WeakReference<ScanListener>> getListeners(BleScanner scanner) {
		return scanner.listeners;
	}

	public static final BleScanner getInstance() {
		return instance;
	}

	public static final void setInstance(BleScanner scanner) {
		instance = scanner;
	}



public static final class Factory {
		private Factory() {
		}

		public final BleScanner getInstance(Context context) {
			// Fast path: an existing instance is returned without locking and without checking the
			// context.
			try {
				Intrinsics.checkParameterIsNotNull(context, "context");
				BleScanner instance = BleScanner.getInstance();
				if(instance != null) {
					return instance;
				}

				BleScanner created;
				synchronized(this) {
					// The context check runs only when no instance exists yet, since the new
					// scanner registers its receiver on this context.
					if(!Intrinsics.areEqual(context.getApplicationContext(), context)) {
						throw (Throwable)(new Exception("SmartLockManager should be initialized from an ApplicationContext"));
					}

					// Read again inside the lock, so two callers racing past the fast path build
					// only one scanner.
					created = BleScanner.getInstance();
					if(created == null) {
						created = new BleScanner(context, (DefaultConstructorMarker)null);
						BleScanner.setInstance(created);
					}
				}

				return created;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// Rethrows any throwable, checked ones included, without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		public Factory(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
