package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import grin.com.bleconnection.BLEConnection;
import grin.com.bleconnection.BLEConnectionListener;
import grin.com.bleconnection.BLEError;
import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.BLETransaction;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The connection to a GRIN_SCOOTER_V1 scooter. The scooter is found by its advertised name (the
 * vehicle's label) and spoken to over the Nordic UART service; each packet goes out in chunks of
 * 20 bytes and the scooter's notification is the reply.
 */
public final class BleConnectionManager {
    private static final int CHUNK_SIZE = 20;
    private final Context context;
    private final BLEConnection connection;
    private final GattConfiguration configuration;
    private final Handler handler;

    public BleConnectionManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.connection = new BLEConnection(context);
        this.configuration = GattConfiguration.factory.nordicUartConfiguration();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final boolean isConnected() {
        return this.connection.isConnected();
    }

    /**
     * Scans for the scooter named label for at most timeoutMillis, then connects to it.
     */
    public final void connect(long timeoutMillis, String label, final ConnectionCallback callback) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.connection.startConnection((int) timeoutMillis, label, new BLEConnectionListener() {
            @Override
            public void connectionSuccess() {
                callback.onConnected();
            }

            @Override
            public void connectionError(BLEError error, String message) {
                callback.onError(BleConnectionManager.toGrowError(error));
            }
        });
    }

    public final void disconnect() {
        this.connection.disconnect();
    }

    /**
     * Writes one packet and hands the scooter's reply to onResponse. Without a reply within
     * timeoutMillis, onError gets a Timeout; a reply after that is dropped.
     */
    public final void send(final byte[] packet, boolean write, long timeoutMillis, final Function1<? super byte[], Unit> onResponse, final Function1<? super GrowBLEError, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(packet, "packet");
        Intrinsics.checkParameterIsNotNull(onResponse, "onResponse");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        final AtomicBoolean done = new AtomicBoolean(false);
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (done.compareAndSet(false, true)) {
                    onError.invoke(new GrowBLEError.Connection.Timeout());
                }
            }
        };
        BLEListener<byte[]> listener = new BLEListener<byte[]>() {
            @Override
            public void executionSuccess(byte[] result) {
                if (done.compareAndSet(false, true)) {
                    handler.removeCallbacks(timeout);
                    onResponse.invoke(result);
                }
            }

            @Override
            public void executionError(BLEError error, String message) {
                if (done.compareAndSet(false, true)) {
                    handler.removeCallbacks(timeout);
                    onError.invoke(BleConnectionManager.toGrowError(error));
                }
            }
        };
        this.handler.postDelayed(timeout, timeoutMillis);
        this.connection.execute(new PacketTransaction(packet, write, this.configuration, listener));
    }

    static GrowBLEError toGrowError(BLEError error) {
        if (error == null) {
            return new GrowBLEError.Command.ExecutionError();
        }
        switch (error) {
            case PERMISSION_ACTIVITY:
            case PERMISSION_REQUEST:
            case PERMISSION_DISABLED:
                return new GrowBLEError.State.InvalidPermissions();
            case NO_BT_ADAPTER:
                return new GrowBLEError.State.Unsupported();
            case CONNECTION_IN_PROCESS:
                return new GrowBLEError.Connection.Connecting();
            case CONNECTION_TIMEOUT:
                return new GrowBLEError.Connection.Timeout();
            case NO_CONNECTION:
            case COMMAND_MISSING_GATT:
                return new GrowBLEError.Connection.NoConnection();
            case CONNECTION_NO_SERVICES:
            case CONNECTION_SCAN_FAILED:
                return new GrowBLEError.Connection.VehicleConnectionFailed();
            default:
                return new GrowBLEError.Command.ExecutionError();
        }
    }

    /**
     * One ready-made packet as a transaction of the connection: the reply comes back as it is.
     */
    private static final class PacketTransaction extends BLETransaction<byte[]> {
        private final byte[] packet;
        private final boolean write;
        private final GattConfiguration configuration;

        PacketTransaction(byte[] packet, boolean write, GattConfiguration configuration, BLEListener<byte[]> listener) {
            super(listener);
            this.packet = packet;
            this.write = write;
            this.configuration = configuration;
        }

        @Override
        public UUID defineServiceUUID() {
            return this.configuration.getServiceUuid();
        }

        @Override
        public UUID defineWriteCharacteristicUUID() {
            return this.configuration.getWriteCharacteristicUuid();
        }

        @Override
        public UUID defineReadCharacteristicUUID() {
            return this.configuration.getReadCharacteristicUuid();
        }

        @Override
        public ArrayList<short[]> createDataToSend() {
            ArrayList<short[]> chunks = new ArrayList<>();
            for (int start = 0; start < this.packet.length; start += CHUNK_SIZE) {
                int end = Math.min(start + CHUNK_SIZE, this.packet.length);
                short[] chunk = new short[end - start];
                for (int i = start; i < end; i++) {
                    chunk[i - start] = (short) (this.packet[i] & 0xFF);
                }
                chunks.add(chunk);
            }
            return chunks;
        }

        @Override
        public byte[] rawResult(byte[] rawValues) {
            return rawValues;
        }

        @Override
        public Type defineType() {
            return this.write ? Type.WRITE : Type.READ;
        }
    }
}
