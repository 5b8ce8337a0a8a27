/*
 * Process-wide entry point for a Bluetooth smart lock. It forwards lock, unlock, status, parameter
 * and vitals requests to a VehicleBleController, runs BLE scans through a BleScanner and records
 * connection state in a BluetoothConnectionRepository. Each request takes Kotlin callbacks, which
 * the private handler classes wrap so that success saves a connected-now status and a NoConnection
 * error saves a disconnected-now status, before or after the caller is told. One instance is
 * created from an application context and shared through getInstance.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SmartLockManager {
    /**
     * Singleton slot, written only inside the companion's synchronized block.
     */
    private static SmartLockManager instance = null;
    public static final SmartLockManager.Companion Companion = new SmartLockManager.Companion((DefaultConstructorMarker) null);
    private final Context context;
    /**
     * Stores the last known connection status; every success path saves connected-now here.
     */
    private final BluetoothConnectionRepository smartLock;
    /**
     * Performs the Bluetooth lock, unlock, status, parameter and vitals operations.
     */
    private final VehicleBleController connector;
    private final BleScanner scanController;

    // private constructor
    private SmartLockManager(Context context) {
        this.context = context;
        // The repository and controller are built from the context passed here, which getInstance
        // requires to be the application context.
        smartLock = new BluetoothConnectionRepository(this.context);
        // mask 2: the second constructor argument takes its default value
        connector = new VehicleBleController(this.context, null, FirebaseAnalytics.getInstance(this.context), 2, null);
        scanController = BleScanner.factory.getInstance(this.context);
    }

    /** The Kotlin callers' SmartLockManager.getInstance(context). */
    public static SmartLockManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        /**
         * The fast path returns an existing instance without checking the context. On first use it
         * takes the lock, requires the context to be its own application context or throws a
         * checked Exception, and checks the slot again so two racing callers get one object.
         */
        public final SmartLockManager getInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            SmartLockManager current = instance;
            if (current != null) {
                return current;
            }
            SmartLockManager created;
            synchronized (this) {
                if (!Intrinsics.areEqual(context.getApplicationContext(), context)) {
                    throw sneakyThrow(new Exception("SmartLockManager should be initialized from an ApplicationContext"));
                }
                created = instance;
                if (created == null) {
                    created = new SmartLockManager(context);
                    instance = created;
                }
            }
            return created;
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // Overloads supplying the default arguments
    public final void connectWithRetry(GrowBleCredentials credentials,
                                       long maxRetrieveDuration) {
        // Zero retries: a single unlock attempt with its result ignored.
        connectWithRetry(credentials, maxRetrieveDuration, 0, NoOpResultAction.INSTANCE);
    }

    public final void connectWithRetry(GrowBleCredentials credentials,
                                       long maxRetrieveDuration,
                                       int retries) {
        connectWithRetry(credentials, maxRetrieveDuration, retries, NoOpResultAction.INSTANCE);
    }

    /**
     * Calls unlock and, on each error, starts over with retries reduced by one, so retries 2 gives
     * at most three attempts. Only the last error reaches onComplete(false) and
     * handleConnectionError; a success at any attempt calls onComplete(true) once.
     */
    public final void connectWithRetry(GrowBleCredentials credentials,
                                       long maxRetrieveDuration,
                                       final int retries,
                                       final Function1 onComplete) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        // A fresh success action is built for every attempt, each wrapping the same onComplete.
        connector.unlock(credentials, maxRetrieveDuration, new SmartLockManager.RetrySuccessAction(onComplete), new Function1() {
            public Object invoke(Object error) {
                this.invoke((GrowBLEError) error);
                return Unit.INSTANCE;
            }

            public final void invoke(GrowBLEError it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // A negative retries count behaves like zero.
                if(retries > 0) {
                    SmartLockManager.this.connectWithRetry(credentials, maxRetrieveDuration, retries - 1, onComplete);
                } else {
                    onComplete.invoke(false);
                    SmartLockManager.this.handleConnectionError(it);
                }

            }
        });
    }

    /**
     * Sends a lock request with no retry. onComplete gets true on success and false on error, and
     * the status is saved the same way as in connectWithRetry.
     */
    public final void connect(GrowBleCredentials credentials,
                              long maxRetrieveDuration,
                              Function1 onComplete) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        connector.lock(credentials, maxRetrieveDuration, new SmartLockManager.ConnectSuccessAction(onComplete), new SmartLockManager.ConnectErrorAction(onComplete));
    }

    public final void getStatus(GrowBleCredentials credentials,
                                long maxRetrieveDuration,
                                Function1 onComplete) {
        // Overload with NoOpErrorAction, so errors and Bluetooth being off go unreported to the
        // caller.
        getStatus(credentials, maxRetrieveDuration, onComplete, NoOpErrorAction.INSTANCE);
    }

    /**
     * Checks Bluetooth before any request. When it is on, readStatus passes the LockState to
     * onComplete and then saves connected-now; on error it logs, calls onError and then runs
     * handleConnectionError.
     */
    public final void getStatus(GrowBleCredentials credentials,
                                long maxRetrieveDuration,
                                final Function1 onComplete,
                                final Function0 onError) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // Throws if the device has no Bluetooth adapter. When Bluetooth is switched off, only
        // onError is called.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Intrinsics.checkExpressionValueIsNotNull(adapter, "BluetoothAdapter.getDefaultAdapter()");
        if(adapter.isEnabled()) {
            connector.readStatus(credentials, maxRetrieveDuration, (Function1)(new Function1() {
                public Object invoke(Object state) {
                    this.invoke((LockState)state);
                    return Unit.INSTANCE;
                }

                public final void invoke(LockState it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    onComplete.invoke(it);
                    SmartLockManager.this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.connectedNow());
                }
            }), (Function1)(new Function1() {
                public Object invoke(Object error) {
                    this.invoke((GrowBLEError)error);
                    return Unit.INSTANCE;
                }

                public final void invoke(GrowBLEError it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Log.d("SmartLockManager", "GET STATUS ERROR");
                    Log.d("SmartLockManager", "Error trying to get status: " + it);
                    onError.invoke();
                    SmartLockManager.this.handleConnectionError(it);
                }
            }));
        } else {
            onError.invoke();
        }

    }

    /**
     * Writes the parameter list to the lock. SyncSuccessAction saves connected-now before
     * onSuccess, and SyncErrorHandler updates the status before onError, the reverse of the order
     * used by the lock and unlock handlers.
     */
    public final void syncParameters(GrowBleCredentials credentials,
                                     long maxRetrieveDuration,
                                     List parameters,
                                     Function0 onSuccess,
                                     Function0 onError) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        connector.writeParameters(parameters, credentials, maxRetrieveDuration, new SyncSuccessAction(onSuccess), new SyncErrorHandler(onError));
    }

    public final void pairLock(GrowBleCredentials credentials,
                               long maxRetrieveDuration,
                               Function1 onComplete,
                               Function1 onError) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // Any running scan is stopped before the lock is contacted.
        scanController.stopScan();

        // Only a ClassCastException thrown during the readVitals call itself is caught; errors
        // reported later arrive through ConnectErrorHandler.
        try {
            connector.readVitals(credentials, maxRetrieveDuration, new ConnectSuccessHandler(onComplete), new ConnectErrorHandler(onError));
        } catch (ClassCastException exception) {
            // exceptions that are caught get logged to Crashlytics
            Crashlytics.logException((Throwable)exception);
            // The caught exception goes straight to onError with no change to the stored status.
            onError.invoke(exception);
        }

    }

    /**
     * Saves disconnected-now right after asking the controller to disconnect, with no result to
     * wait on.
     */
    public final void disconnect() {
        connector.disconnect();
        // save info that we disconnected
        this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.disconnectedNow());
    }


    public final void startScan() {
        ScanSettings scanSettings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        BleScanner scanner = scanController;
        List<ScanFilter> filters = this.buildScanFilters();
        Intrinsics.checkExpressionValueIsNotNull(scanSettings, "scanSettings");
        // The 4 and trailing null are the default-argument mask, as with the VehicleBleController
        // call, so the null argument takes its default.
        BluetoothScanner.ScanDefaults.startScan(scanner, filters, scanSettings, null, 4, null);
    }

    /**
     * Stops the scan started by startScan; pairLock does the same before reading vitals.
     */
    public final void stopScan() {
        scanController.stopScan();
    }

    private final List<ScanFilter> buildScanFilters() {
        // Two-UUID filters first, then three-UUID filters, joined into one new list.
        return CollectionsKt.plus((Collection)ScanFilters.createTwoUuidScanFilters(), (Iterable)ScanFilters.createThreeUuidScanFilters());
    }

    /**
     * Only a NoConnection error changes the stored status; every other error leaves it as it was.
     */
    private final void handleConnectionError(GrowBLEError error) {
        if(error instanceof GrowBLEError.Connection.NoConnection) {
            smartLock.saveStatus(BluetoothConnectionStatus.Companion.disconnectedNow());
        }

    }

    // Handle success for connect and retry actions
    private final class RetrySuccessAction extends Lambda implements Function0 {
        private final Function1 onComplete;

        /**
         * Tells the caller true first, then saves connected-now.
         */
        public void runSuccess() {
            onComplete.invoke(true);
            SmartLockManager.this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.connectedNow());
        }

        public Object invoke() {
            this.runSuccess();
            return Unit.INSTANCE;
        }

        RetrySuccessAction(Function1 onComplete) {
            super(0);
            this.onComplete = onComplete;
        }
    }

    /**
     * Same steps as RetrySuccessAction, used by connect: the caller gets true, then connected-now
     * is saved.
     */
    private final class ConnectSuccessAction extends Lambda implements Function0 {
        private final Function1 onComplete;

        public void runSuccess() {
            onComplete.invoke(true);
            SmartLockManager.this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.connectedNow());
        }

        public Object invoke() {
            this.runSuccess();
            return Unit.INSTANCE;
        }

        ConnectSuccessAction(Function1 onComplete) {
            super(0);
            this.onComplete = onComplete;
        }
    }

    /**
     * Error side of connect: onComplete(false), then the NoConnection check.
     */
    private final class ConnectErrorAction extends Lambda implements Function1 {
        private final Function1 onComplete;

        public void handleError(GrowBLEError it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            onComplete.invoke(false);
            SmartLockManager.this.handleConnectionError(it);
        }

        public Object invoke(Object error) {
            this.handleError((GrowBLEError)error);
            return Unit.INSTANCE;
        }

        ConnectErrorAction(Function1 onComplete) {
            super(1);
            this.onComplete = onComplete;
        }
    }

    // Handle Error
    private final class SyncErrorHandler extends Lambda implements Function1 {
        private final Function0 onError;

        /**
         * Updates the status before notifying, so any read of the stored status inside onError
         * already reflects a NoConnection error.
         */
        public void handleError(GrowBLEError it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            SmartLockManager.this.handleConnectionError(it);
            onError.invoke();
        }

        public Object invoke(Object error) {
            this.handleError((GrowBLEError)error);
            return Unit.INSTANCE;
        }

        SyncErrorHandler(Function0 onError) {
            super(1);
            this.onError = onError;
        }
    }

    /**
     * Success side of syncParameters; it takes no result value.
     */
    private final class SyncSuccessAction extends Lambda implements Function0 {
        private final Function0 onSuccess;

        public void runSuccess() {
            SmartLockManager.this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.connectedNow());
            onSuccess.invoke();
        }

        public Object invoke() {
            this.runSuccess();
            return Unit.INSTANCE;
        }

        SyncSuccessAction(Function0 onSuccess) {
            super(0);
            this.onSuccess = onSuccess;
        }
    }

    /**
     * Success side of pairLock: hands the VehicleParameters2 read from the lock to onComplete,
     * then saves connected-now. invoke casts its argument, so any other type throws
     * ClassCastException.
     */
    private final class ConnectSuccessHandler extends Lambda implements Function1 {
        private final Function1 onComplete;

        public void handleConnected(VehicleParameters2 vehicleParameters) {
            Intrinsics.checkParameterIsNotNull(vehicleParameters, "it");
            onComplete.invoke((Object)vehicleParameters);
            SmartLockManager.this.smartLock.saveStatus(BluetoothConnectionStatus.Companion.connectedNow());
        }

        public Object invoke(Object parameters) {
            this.handleConnected((VehicleParameters2)parameters);
            return Unit.INSTANCE;
        }

        ConnectSuccessHandler(Function1 onComplete) {
            super(1);
            this.onComplete = onComplete;
        }
    }

    /**
     * Error side of pairLock: onError receives a plain Throwable whose message is the error's
     * toString, so the GrowBLEError type itself is not passed on.
     */
    private final class ConnectErrorHandler extends Lambda implements Function1 {
        private final Function1 onError;

        public void handleError(GrowBLEError it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            onError.invoke(new Throwable(it.toString()));
            SmartLockManager.this.handleConnectionError(it);
        }

        public Object invoke(Object error) {
            this.handleError((GrowBLEError)error);
            return Unit.INSTANCE;
        }

        ConnectErrorHandler(Function1 onError) {
            super(1);
            this.onError = onError;
        }
    }
}
