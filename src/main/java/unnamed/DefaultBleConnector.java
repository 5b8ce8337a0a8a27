/*
 * Connects to a vehicle over BLE by scanning for the device that matches the credentials, handing
 * the found device to a VehicleBleConnection and reporting the outcome through stored listeners.
 * connect holds a lock that also guards the listeners and the timeout handler. It starts a scan
 * only when no scan or connection is already under way, and it posts a timeout on a handler thread
 * of its own. State changes from the connection flow into onConnectionStateChange, which turns
 * ConnectedAndNotifying into success and Disconnected into failure. notifySuccess and notifyError
 * release the timeout handler and swap in inert listeners, so each stored listener fires once.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBleConnector implements BleConnector {
    private final VehicleBleConnection vehicleConnection;
    private final VehicleScanner scanner;
    private GrowBleCredentials credentials;
    /**
     * Starts as a no-op, is replaced by each connect that is not already connected, and is swapped
     * for the clearing listener after a success.
     */
    private Function1 onSuccess;
    private Function1 onError;
    /**
     * Guards the credentials, both listeners and timeoutHandler. connect, notifySuccess and
     * notifyError take it, and they invoke listeners while holding it.
     */
    private final Object lock;
    /**
     * Null when no attempt is pending. Each attempt gets a handler on a fresh HandlerThread, and
     * releaseHandler quits that thread's looper.
     */
    private Handler timeoutHandler;
    public static final DefaultBleConnector.Companion Companion = new DefaultBleConnector.Companion((DefaultConstructorMarker)null);


    public void connect(
            GrowBleCredentials credentials,
            long timeOutSeconds,
            final VehicleScannerConfiguration scanConfiguration,
            final GattConfiguration gattConfiguration,
            Function1<? super CommandRunner, Unit> onSuccess,
            Function1<? super GrowBLEError, Unit> onError
    ) {
        VehicleScanner scannerToStart = null;
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(scanConfiguration, "scanConfiguration");
        Intrinsics.checkParameterIsNotNull(gattConfiguration, "gattConfiguration");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        synchronized (this.lock) {
            // isConnectedTo needs the ConnectedAndNotifying state and a matching device address.
            // In that case success is reported at once with a runner over the existing link, and
            // no listeners are stored and no timeout is armed.
            boolean alreadyConnectedToMe = this.vehicleConnection.isConnectedTo(credentials);
            if (alreadyConnectedToMe) {
                Log.d("BLEConnector", "Already connected: " + credentials);
                onSuccess.invoke(new VehicleCommandRunner(this.vehicleConnection));
            } else {
                this.credentials = credentials;
                this.onSuccess = onSuccess;
                this.onError = onError;
                // If a scan or connection is already in progress, the listeners set just above
                // still take over, so that attempt's outcome reaches this caller, and no second
                // scan starts.
                if (!this.vehicleConnection.isConnecting2() && !this.scanner.getScanning().get()) {
                    Handler previousHandler = this.timeoutHandler;
                    if (previousHandler != null) {
                        // Removes the old handler's pending timeout so it cannot fire against the
                        // new attempt, and ends the old handler's thread.
                        previousHandler.removeCallbacksAndMessages((Object)null);
                        previousHandler.getLooper().quitSafely();
                    }

                    this.timeoutHandler = this.createHandler();
                    // Only the reference is captured under the lock; the scan itself starts after
                    // the lock is released.
                    scannerToStart = this.scanner;
                } else {
                    Log.d("BLEConnector", "Already scanning or connecting: " + credentials);
                }
            }
        }

        if (scannerToStart != null) {
            Log.d("BLEConnector", "Needs scan, start looking for device: " + credentials);
            // A Found event hands the device to the connection, whose later state changes reach
            // onConnectionStateChange. A scan Error is reported as a Timeout, and any other event
            // is only logged.
            scannerToStart.startScan(credentials, scanConfiguration, (Function1)(new Function1() {
                public void accept(ScanResultEvent it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Log.d("BLEConnector", "Scan Result");
                    if (it instanceof ScanResultEvent.Found) {
                        Log.d("BLEConnector", "Device Found! Start connection");
                        VehicleBleConnection connection = DefaultBleConnector.this.vehicleConnection;
                        BluetoothDevice device = ((ScanResultEvent.Found)it).getScanResult().getDevice();
                        Intrinsics.checkExpressionValueIsNotNull(device, "it.scanResult.device");
                        connection.connect(device, gattConfiguration);
                    } else if (it instanceof ScanResultEvent.Error) {
                        Log.d("BLEConnector", "Device scan failure");
                        DefaultBleConnector.this.notifyError((GrowBLEError)(new GrowBLEError.Connection.Timeout()));
                    }
                }

                public Object invoke(Object value) {
                    this.accept((ScanResultEvent)value);
                    return Unit.INSTANCE;
                }
            }));
        }

        // A timeout is posted whenever a handler exists, including the handler of an attempt that
        // was already in progress.
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                public final void run() {
                    // Tears down the link and stops the scan before reporting, so no scan or
                    // connection attempt keeps running after the timeout is delivered.
                    DefaultBleConnector.this.vehicleConnection.disconnect();
                    DefaultBleConnector.this.scanner.forceStop();
                    DefaultBleConnector.this.notifyError((GrowBLEError)(new GrowBLEError.Connection.Timeout()));
                }
            }, timeOutSeconds * (long)1000);
        }

    }

    /**
     * Drops the link and clears the connection's command queue and GATT client. The connector's
     * listeners are left as they are.
     */
    public void disconnect() {
        this.vehicleConnection.disconnect();
        this.vehicleConnection.closeGatt();
    }

    /**
     * Only ConnectedAndNotifying counts as success and only Disconnected as failure. Connecting,
     * Connected and Disconnecting are ignored, so success waits until notifications are set up.
     */
    private final void onConnectionStateChange(VehicleConnectionState connectionState) {
        if (connectionState.isConnected()) {
            this.notifySuccess((CommandRunner)(new VehicleCommandRunner(this.vehicleConnection)));
        } else if (connectionState.isDisconnected()) {
            this.notifyError((GrowBLEError)(new GrowBLEError.Connection.VehicleConnectionFailed()));
        }

    }

    /**
     * The handler is released first so the timeout cannot run. Both listeners are then replaced, so
     * each stored listener fires at most once and a later disconnect does not reach this attempt's
     * error listener.
     */
    private final void notifySuccess(CommandRunner deviceConnection) {
        synchronized(this.lock) {
            this.releaseHandler();
            this.onSuccess.invoke(deviceConnection);
            this.onSuccess = (Function1)DefaultBleConnector.ClearSuccessListener.INSTANCE;
            this.onError = (Function1)DefaultBleConnector.ClearErrorListener.INSTANCE;
        }

    }

    /**
     * Unlike notifySuccess, this clears only the error listener, so a later ConnectedAndNotifying
     * still reaches the stored success listener.
     */
    private final void notifyError(GrowBLEError error) {
        synchronized(this.lock) {
            this.releaseHandler();
            this.onError.invoke(error);
            this.onError = (Function1)DefaultBleConnector.ClearErrorListener.INSTANCE;
        }

    }

    /**
     * quitSafely discards messages that are not yet due, so a pending timeout never runs. Clearing
     * the field makes connect create a fresh handler and keeps later timeouts from being posted
     * here.
     */
    private final void releaseHandler() {
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            Looper looper = handler.getLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        }

        this.timeoutHandler = (Handler)null;
    }

    private final Handler createHandler() {
        // The random UUID gives each attempt's thread a distinct name.
        HandlerThread handlerThread = new HandlerThread(DefaultBleConnector.class.getName() + UUID.randomUUID().toString());
        // The thread must be started first: getLooper blocks until the looper is ready and returns
        // null for a thread that was never started.
        handlerThread.start();

        return new Handler(handlerThread.getLooper());
    }

    public DefaultBleConnector(Context context, BluetoothScanner bluetoothScanner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bluetoothScanner, "bluetoothScanner");
        // No-op listeners absorb any state change that arrives before the first connect stores
        // real ones.
        this.onSuccess = (Function1)DefaultBleConnector.NoOpSuccessListener.INSTANCE;
        this.onError = (Function1)DefaultBleConnector.NoOpErrorListener.INSTANCE;
        this.lock = new Object();
        this.scanner = new VehicleScanner(bluetoothScanner);
        GattConnector gattDeviceFactory = new BluetoothGattConnector(context);
        VehicleBleConnection vehicleConnection = new VehicleBleConnection(gattDeviceFactory);
        // Every connection state change is routed to onConnectionStateChange. The listener refers
        // to this connector before vehicleConnection is assigned, which is fine because changes
        // only come after connect.
        vehicleConnection.setOnConnectionStateListener(new Function1() {
            public void accept(VehicleConnectionState it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                DefaultBleConnector.this.onConnectionStateChange(it);
            }

            public Object invoke(Object value) {
                this.accept((VehicleConnectionState)value);
                return Unit.INSTANCE;
            }
        });
        this.vehicleConnection = vehicleConnection;
    }

    /**
     * Installed after an error or a success has been delivered, so later errors are ignored.
     */
    final static class ClearErrorListener extends Lambda implements Function1 {
        public final static DefaultBleConnector.ClearErrorListener INSTANCE;

        public void accept(GrowBLEError it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        ClearErrorListener() {
            super(1);
        }

        public Object invoke(Object value) {
            this.accept((GrowBLEError)value);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new DefaultBleConnector.ClearErrorListener();
        }
    }

    /**
     * Installed by notifySuccess so a later success is ignored; accept only checks its argument
     * for null.
     */
    final static class ClearSuccessListener extends Lambda implements Function1 {
        public final static DefaultBleConnector.ClearSuccessListener INSTANCE;

        public void accept(CommandRunner it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        ClearSuccessListener() {
            super(1);
        }

        /**
         * Adapts the untyped Function1 call to accept and returns Unit, as each listener class
         * here does.
         */
        public Object invoke(Object value) {
            this.accept((CommandRunner)value);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new DefaultBleConnector.ClearSuccessListener();
        }
    }

    /**
     * Error listener in place from construction until connect stores a real one.
     */
    final static class NoOpErrorListener extends Lambda implements Function1 {
        public final static DefaultBleConnector.NoOpErrorListener INSTANCE;

        public void accept(GrowBLEError it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        NoOpErrorListener() {
            super(1);
        }

        public Object invoke(Object value) {
            this.accept((GrowBLEError)value);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new DefaultBleConnector.NoOpErrorListener();
        }
    }

    /**
     * Success listener in place from construction until connect stores a real one.
     */
    final static class NoOpSuccessListener extends Lambda implements Function1 {
        public final static DefaultBleConnector.NoOpSuccessListener INSTANCE;

        public void accept(CommandRunner it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        NoOpSuccessListener() {
            super(1);
        }

        public Object invoke(Object value) {
            this.accept((CommandRunner)value);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new DefaultBleConnector.NoOpSuccessListener();
        }
    }

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
