/*
 * Performs one encrypted request/response exchange over a Bluetooth GATT connection as a queued
 * operation. execute encrypts the command and writes it to the configured write characteristic,
 * then arms a timeout on this operation's own HandlerThread. Incoming data is offered through
 * matches, which decrypts it and compares its first bytes with the expected response header.
 * deliver then passes the decrypted reply to the callback. The completed flag lets only the first
 * of reply or timeout finish, and finish calls the stored completion after the callback.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;

import grow.internal.bluetooth.error.GrowBLEError;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GattCommandOperation implements ResponseOperation {

    private final byte[] command;
    private final byte[] responseHeader;
    private final GrowBleCredentials credentials;
    private final GattConfiguration configuration;
    private final Function1<CommandResponse, Unit> callback;
    private final long timeoutSeconds;
    /**
     * A weak reference does not keep the connection object reachable. Once it is cleared, execute
     * reports NoConnection.
     */
    private final WeakReference<BluetoothGatt> gattRef;
    /**
     * Backed by a thread that is started in the constructor. Each outcome of the operation quits
     * its looper, which ends that thread.
     */
    private final Handler handler;
    /**
     * Set by whichever of deliver or the timeout runs first. The later of the two then does
     * nothing.
     */
    private AtomicBoolean completed;
    /**
     * Starts as a no-op and is replaced by the queue's completion only after a successful write,
     * so finish never calls null.
     */
    private Function0<Unit> onFinished;

    public GattCommandOperation(byte[] command, byte[] responseHeader, GrowBleCredentials credentials, GattConfiguration configuration, Function1<? super CommandResponse, Unit> callback, long timeoutSeconds, BluetoothGatt gatt) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(responseHeader, "responseHeader");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.command = command;
        this.responseHeader = responseHeader;
        this.credentials = credentials;
        this.configuration = configuration;
        this.callback = (Function1<CommandResponse, Unit>) callback;
        this.timeoutSeconds = timeoutSeconds;
        this.gattRef = new WeakReference<>(gatt);
        this.handler = this.createHandler();
        this.completed = new AtomicBoolean(false);
        this.onFinished = (Function0) NoOpCompletion.INSTANCE;
    }

    @Override
    public boolean matches(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "result");
        // The header is compared against plaintext. A reply that fails to decrypt becomes an empty
        // array here.
        byte[] processedResponse = this.decryptResponse(data);
        // copyOfRange pads with zeros when the decrypted data is shorter than the header. For
        // example, with a 2-byte header an empty reply compares as [0,0] instead of throwing.
        byte[] expectedData = Arrays.copyOfRange(processedResponse, 0, this.responseHeader.length);
        if (expectedData != null) {
            return Arrays.equals(expectedData, this.responseHeader);
        } else {
            return false;
        }
    }

    @Override
    public void deliver(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // compareAndSet lets only one of deliver or the timeout proceed, so a reply that arrives
        // after the timeout is dropped.
        if (this.completed.compareAndSet(false, true)) {
            // quitSafely still runs messages that are already due but discards the timeout, which
            // is scheduled for later.
            this.handler.getLooper().quitSafely();
            this.finish(new CommandResponse(this.decryptResponse(data), (GrowBLEError) null));
        }
    }

    @Override
    public void execute(Function0<Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BluetoothGatt gatt = this.gattRef.get();
        // A collected connection and a missing service both lead to the NoConnection branch.
        BluetoothGattService service = gatt != null ? gatt.getService(this.configuration.getServiceUuid()) : null;
        if (gatt != null && service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.configuration.getWriteCharacteristicUuid());
            // The command is encrypted with the credentials' key just before the write. If the key
            // is rejected, the value written is an empty array.
            characteristic.setValue(CredentialCipherUtils.encrypt(this.credentials, this.command));
            // writeCharacteristic only starts the write and the reply arrives later through
            // deliver, so the completion is stored rather than called here.
            if (gatt.writeCharacteristic(characteristic)) {
                this.onFinished = completion;
                // The timeout is measured from the moment the write was accepted.
                this.scheduleTimeout();
            } else {
                // On these paths the completion is called directly rather than through finish,
                // because onFinished is still the no-op.
                this.handler.getLooper().quitSafely();
                this.callback.invoke(new CommandResponse(new byte[0], (GrowBLEError) (new GrowBLEError.Command.ExecutionError())));
                completion.invoke();
            }
        } else {
            this.handler.getLooper().quitSafely();
            this.callback.invoke(new CommandResponse(new byte[0], (GrowBLEError) (new GrowBLEError.Connection.NoConnection())));
            completion.invoke();
        }

    }

    private final byte[] decryptResponse(byte[] encrypted) {
        return CredentialCipherUtils.decrypt(this.credentials, encrypted);
    }

    private final void scheduleTimeout() {
        // The delay is timeoutSeconds times 1000 milliseconds, so a 10-second timeout is posted
        // 10000 ms ahead.
        this.handler.postDelayed((Runnable) (new Runnable() {
            @Override
            public final void run() {
                if (GattCommandOperation.this.completed.compareAndSet(false, true)) {
                    GattCommandOperation.this.handler.getLooper().quitSafely();
                    GattCommandOperation.this.finish(new CommandResponse(new byte[0], (GrowBLEError) (new GrowBLEError.Connection.Timeout())));
                }
            }
        }), this.timeoutSeconds * (long) 1000);
    }

    private final void finish(CommandResponse response) {
        try {
            // The finally block runs the completion even if the callback throws, so the queue can
            // still move on.
            this.callback.invoke(response);
        } finally {
            this.onFinished.invoke();
        }
    }

    private final Handler createHandler() {
        // A random UUID in the name gives each operation's thread a distinct name.
        HandlerThread thread = new HandlerThread(GattCommandOperation.class.getName() + UUID.randomUUID().toString());
        thread.start();
        return new Handler(thread.getLooper());
    }
}
