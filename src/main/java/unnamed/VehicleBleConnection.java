/*
 * Manages a GATT link to a vehicle. It opens the link, tracks its state in an observable value,
 * enables notifications on the configured service and queues outgoing commands. Link events arrive
 * on gattCallback, which updates connectionState; each change is logged and forwarded to the state
 * listener. Commands go through a queue that every instance shares. An incoming notification goes
 * to the operation at the head of that queue if it matches, and otherwise to the data listener.
 * connect sets gattConfig and a disconnect clears it, and its presence decides whether send can
 * enqueue.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VehicleBleConnection {
    public static final Companion Companion = new Companion(null);

    /**
     * Static, so every instance shares one queue, and both disconnect and a dropped link clear it
     * for all of them.
     */
    private static final OperationQueue<ResponseOperation> commandQueue = new OperationQueue<>("VehicleBleCommunication", null, 2, null);
    private final GattConnector gattDeviceFactory;
    /**
     * Starts Disconnected and is moved by connect, disconnect and gattCallback.
     */
    private final ObservableValue<VehicleConnectionState> connectionState;
    /**
     * Set by connect and cleared by disconnect or a dropped link. send and onServicesDiscovered
     * check it.
     */
    private GattConfiguration gattConfig;

    /**
     * The current GATT client. connect replaces it, and disconnect or a dropped link sets it to
     * null.
     */
    private BluetoothGatt gatt;

    public VehicleBleConnection(GattConnector gattDeviceFactory) {

        this.gattDeviceFactory = gattDeviceFactory;
        ObservableValue<VehicleConnectionState> state = new ObservableValue<VehicleConnectionState>(VehicleConnectionState.Disconnected);
        // The lambda reads the onConnectionStateListener field at each change, so a listener set
        // later is still used. The field already holds the no-op listener here, because instance
        // initializers run before this body.
        state.setListener((it) -> {
            Log.d("VehicleBleCommunication", "Connection state changed: " + it);
            onConnectionStateListener.invoke(it);
            return Unit.INSTANCE;
        });
        this.connectionState = state;
    }

    public final ObservableValue<VehicleConnectionState> getConnectionState() {
        return connectionState;
    }

    public final void connect(final BluetoothDevice device, GattConfiguration gattConfiguration) {
        Log.d("VehicleBleCommunication", "Starting connection");

        // Stored before the link opens so onServicesDiscovered can find the service and
        // characteristic UUIDs.
        this.gattConfig = gattConfiguration;
        connectionState.setValue(VehicleConnectionState.Connecting);
        // Any earlier client is disconnected and closed before the new one replaces it.
        if (gatt != null) {
            gatt.disconnect();
        }
        if (gatt != null) {
            gatt.close();
        }
        // All callbacks for the new link arrive on gattCallback.
        gatt = gattDeviceFactory.connectGatt(device, false, gattCallback);
    }

    public final <Response> void send(
            BleCommand<Response> command,
            long timeout,
            final GrowBleCredentials credentials,
            final Function1<? super CommandResponse, Unit> callback
    ) {

        // Read once into a local. Commands can be queued as soon as connect has stored a config,
        // before notifications are enabled.
        GattConfiguration gattConfig = this.gattConfig;
        if (gattConfig != null) {
            // The operation captures whichever gatt is current at enqueue time.
            GattCommandOperation operation = new GattCommandOperation(command.getPayload(), command.getRequest(), credentials, gattConfig, callback, timeout, gatt);
            (commandQueue).enqueue(operation);
        } else {
            // Without a config, the callback gets an empty reply and NoConnection at once, on the
            // caller's thread.
            CommandResponse commandResponse = new CommandResponse(new byte[0], new GrowBLEError.Connection.NoConnection());
            callback.invoke(commandResponse);
        }
    }

    private Function1 onConnectionStateListener;

    private final BluetoothGattCallback gattCallback;

    private Function1 onDataListener = (NoOpDataListener.INSTANCE);

    public final void disconnect() {
        // Pending commands are dropped first. Disconnected is then published while gatt is still
        // set, and the client is closed and cleared afterwards.
        commandQueue.clear();
        connectionState.setValue(VehicleConnectionState.Disconnected);
        gattConfig = null;
        if (gatt != null) {
            gatt.disconnect();
        }
        if (gatt != null) {
            gatt.close();
        }
        gatt = null;
    }

    public final boolean isConnectedTo(GrowBleCredentials credentials) {
        BluetoothGatt currentGatt = gatt;
        BluetoothDevice device;
        String address;
        if (currentGatt != null && (device = currentGatt.getDevice()) != null) {
            address = device.getAddress();
        } else {
            address = null;
        }
        // areEqual is null-safe and compares the strings exactly, so formatMacAddress must produce
        // the same form as the device's address.
        boolean addressMatches = Intrinsics.areEqual(address, credentials.formatMacAddress());
        // the device counts as ours only if its hardware address matches
        boolean matches = addressMatches;
        return connectionState.getValue().isConnected() && matches;
    }

    /**
     * True while Connecting and also while Connected, when the link is up but services are not yet
     * set up.
     */
    public final boolean isConnecting2() {
        return connectionState.getValue().isConnecting();
    }

    /**
     * Data listener in place from construction. With it, any notification that no queued operation
     * claims is dropped.
     */
    final static class NoOpDataListener extends Lambda implements Function1 {
        public final static VehicleBleConnection.NoOpDataListener INSTANCE = new VehicleBleConnection.NoOpDataListener();

        public void accept(byte[] it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        NoOpDataListener() {
            super(1);
        }

        public Object invoke(Object value) {
            this.accept((byte[]) value);
            return Unit.INSTANCE;
        }
    }

    final static class NoOpConnectionStateListener extends Lambda implements Function1 {
        public final static VehicleBleConnection.NoOpConnectionStateListener INSTANCE;

        public void accept(VehicleConnectionState it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        NoOpConnectionStateListener() {
            super(1);
        }

        public Object invoke(Object value) {
            this.accept((VehicleConnectionState) value);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new VehicleBleConnection.NoOpConnectionStateListener();
        }
    }

    public final void setOnConnectionStateListener(Function1<? super VehicleConnectionState, Unit> onConnectionStateListener) {
        Intrinsics.checkParameterIsNotNull(onConnectionStateListener, "onConnectionStateListener");
        this.onConnectionStateListener = onConnectionStateListener;
    }

    /**
     * Asks the link to disconnect but neither closes nor forgets the client. Returns Unit when a
     * client exists and null otherwise.
     */
    public final Unit closeGatt() {
        Unit result;
        BluetoothGatt currentGatt = gatt;
        if (currentGatt != null) {
            currentGatt.disconnect();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    {
        this.onConnectionStateListener = (NoOpConnectionStateListener.INSTANCE);
        this.gattCallback = new BluetoothGattCallback() {
            // newState takes the BluetoothProfile values: 0 disconnected, 1 connecting, 2
            // connected, 3 disconnecting. status is not consulted here.
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                Intrinsics.checkParameterIsNotNull(gatt, "gatt");
                switch (newState) {
                    case 0:
                        // The field's client is closed rather than the callback argument. Queue,
                        // config and client are all cleared before Disconnected is published, so
                        // listeners see no stale state.
                        BluetoothGatt currentGatt = VehicleBleConnection.this.gatt;
                        if (currentGatt != null) {
                            currentGatt.close();
                        }
                        commandQueue.clear();
                        VehicleBleConnection.this.gattConfig = null;
                        VehicleBleConnection.this.gatt = null;

                        VehicleBleConnection.this.getConnectionState().setValue(VehicleConnectionState.Disconnected);
                        break;
                    case 1:
                        VehicleBleConnection.this.getConnectionState().setValue(VehicleConnectionState.Connecting);
                        break;
                    case 2:
                        // A repeated connected report after notifications are on does not restart
                        // discovery.
                        if (VehicleBleConnection.this.getConnectionState().getValue() != VehicleConnectionState.ConnectedAndNotifying) {
                            VehicleBleConnection.this.getConnectionState().setValue(VehicleConnectionState.Connected);
                            gatt.discoverServices();
                        }
                        break;
                    case 3:
                        VehicleBleConnection.this.getConnectionState().setValue(VehicleConnectionState.Disconnecting);
                }

            }

            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                Intrinsics.checkParameterIsNotNull(gatt, "gatt");
                GattConfiguration gattConfig = VehicleBleConnection.this.gattConfig;
                if (gattConfig != null) {
                    // A failed discovery or a missing service disconnects the link instead of
                    // setting up notifications.
                    BluetoothGattService gattService = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(gattConfig.getServiceUuid()) : null;
                    if (gattService == null) {
                        gatt.disconnect();
                        return;
                    }
                    BluetoothGattCharacteristic writeCharacteristic = gattService.getCharacteristic(gattConfig.getWriteCharacteristicUuid());
                    BluetoothGattCharacteristic readCharacteristic = gattService.getCharacteristic(gattConfig.getReadCharacteristicUuid());
                    // Local notification delivery is enabled on both characteristics.
                    gatt.setCharacteristicNotification(readCharacteristic, true);
                    gatt.setCharacteristicNotification(writeCharacteristic, true);
                    Intrinsics.checkExpressionValueIsNotNull(readCharacteristic, "readCharacteristic");
                    List<BluetoothGattDescriptor> descriptors = readCharacteristic.getDescriptors();
                    Intrinsics.checkExpressionValueIsNotNull(descriptors, "readCharacteristic.descriptors");
                    // Only the read characteristic's first descriptor is written with the enable
                    // value, and only if one exists; the write characteristic's descriptors are
                    // left alone.
                    BluetoothGattDescriptor gattDescriptor = CollectionsKt.firstOrNull(descriptors);
                    if (gattDescriptor != null) {
                        gattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(gattDescriptor);
                    }

                    // The state is set right after the descriptor write is requested, without
                    // waiting for its result.
                    VehicleBleConnection.this.getConnectionState().setValue(VehicleConnectionState.ConnectedAndNotifying);
                }

            }

            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                Intrinsics.checkParameterIsNotNull(gatt, "gatt");
                Intrinsics.checkParameterIsNotNull(characteristic, "characteristic");
                Log.d("VehicleBleCommunication", "characteristic changed: " + characteristic.getValue());
                // peek looks at the head operation without removing it.
                ResponseOperation operation = commandQueue.peek();
                if (operation != null) {
                    byte[] it = characteristic.getValue();
                    Intrinsics.checkExpressionValueIsNotNull(it, "characteristic.value");
                    // A value the head operation does not match goes to the data listener instead.
                    if (operation.matches(it)) {
                        byte[] value = characteristic.getValue();
                        Intrinsics.checkExpressionValueIsNotNull(value, "characteristic.value");
                        operation.deliver(value);
                    } else {
                        onDataListener.invoke(characteristic.getValue());
                    }

                } else {
                    onDataListener.invoke(characteristic.getValue());
                }
            }
        };
    }

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
