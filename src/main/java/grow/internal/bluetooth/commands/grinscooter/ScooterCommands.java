package grow.internal.bluetooth.commands.grinscooter;

import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import grin.com.bleconnection.BLEException;
import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.BleCommand2;
import unnamed.BleConnectionManager;
import unnamed.CommandType;
import unnamed.LockState;
import unnamed.ModuleType;

/**
 * The scooter's operations as packets: the app (BLUETOOTH) talks to the scooter's controller
 * (MASTER_CONTROL), or to the instrument panel for the panel's firmware. Reads answer with a
 * little-endian value after the five header bytes of the reply.
 */
public final class ScooterCommands {

    private final BleConnectionManager connection;

    public ScooterCommands(@NotNull BleConnectionManager connection) {
        this.connection = connection;
    }

    /** Locks the scooter. */
    public void authenticate(long timeoutSeconds, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        write(BleCommand2.NINEBOT_LOCK, (short) 1, timeoutSeconds, onSuccess, onError);
    }

    /** Unlocks the scooter. */
    public void resetToken(long timeoutSeconds, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        write(BleCommand2.NINEBOT_UNLOCK, (short) 1, timeoutSeconds, onSuccess, onError);
    }

    public void fetchStatus(long timeoutSeconds, @NotNull final Function1<? super LockState, Unit> onSuccess, @NotNull final Function1<? super GrowBLEError, Unit> onError) {
        final ScooterStatusCommand command = new ScooterStatusCommand(CommandType.READ, BleCommand2.STATUS, ModuleType.BLUETOOTH, ModuleType.MASTER_CONTROL);
        send(command, false, timeoutSeconds, reply -> {
            ScooterStatusCommand.StatusFlags flags;
            try {
                flags = command.parse(reply);
            } catch (BLEException e) {
                onError.invoke(new GrowBLEError.Command.ExecutionError());
                return Unit.INSTANCE;
            }
            // bit 1 of the status is the lock
            onSuccess.invoke(flags.getFlagTwo() ? LockState.LOCKED : LockState.UNLOCKED);
            return Unit.INSTANCE;
        }, onError);
    }

    /** Writes the maximum speed. */
    public void setShortParameter(short value, long timeoutSeconds, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        write(BleCommand2.MAX_SPEED, value, timeoutSeconds, onSuccess, onError);
    }

    /** Turns the light on or off. */
    public void setBooleanParameter(boolean value, long timeoutSeconds, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        write(BleCommand2.LIGHT, (short) (value ? 1 : 0), timeoutSeconds, onSuccess, onError);
    }

    /** The battery charge in percent. */
    public void readScooterBattery(long timeoutSeconds, @NotNull Function1<? super Integer, Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        readShort(BleCommand2.BATTERY, ModuleType.MASTER_CONTROL, timeoutSeconds, value -> {
            onSuccess.invoke((int) value);
            return Unit.INSTANCE;
        }, onError);
    }

    /** The remaining range in meters; the scooter counts it in units of 10 m. */
    public void readEstimatedRange(long timeoutSeconds, @NotNull Function1<? super Integer, Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        readShort(BleCommand2.PREDICTED_REMAINING_MILEAGE, ModuleType.MASTER_CONTROL, timeoutSeconds, value -> {
            onSuccess.invoke((value & 0xFFFF) * 10);
            return Unit.INSTANCE;
        }, onError);
    }

    public void readFirmwareVersion(long timeoutSeconds, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        readShort(BleCommand2.FIRMWARE_VERSION, ModuleType.MASTER_CONTROL, timeoutSeconds, value -> {
            onSuccess.invoke(version(value));
            return Unit.INSTANCE;
        }, onError);
    }

    public void readPanelFirmwareVersion(long timeoutSeconds, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function1<? super GrowBLEError, Unit> onError) {
        readShort(BleCommand2.INSTRUMENT_PANEL_FIRMWARE_VERSION, ModuleType.BLE_INSTRUMENT, timeoutSeconds, value -> {
            onSuccess.invoke(version(value));
            return Unit.INSTANCE;
        }, onError);
    }

    // One nibble per part, most significant first: 0x0152 gives "0.1.5.2".
    private static String version(short value) {
        return String.format(Locale.ENGLISH, "%d.%d.%d.%d", (value >> 12) & 0xF, (value >> 8) & 0xF, (value >> 4) & 0xF, value & 0xF);
    }

    private void write(BleCommand2 feature, short value, long timeoutSeconds, final Function0<Unit> onSuccess, final Function1<? super GrowBLEError, Unit> onError) {
        byte[] values = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array();
        final ScooterWriteCommand command = new ScooterWriteCommand(CommandType.WRITE_WITH_REPLAY, feature, ModuleType.BLUETOOTH, ModuleType.MASTER_CONTROL, values);
        send(command, true, timeoutSeconds, reply -> {
            if (command.validate(reply)) {
                onSuccess.invoke();
            } else {
                onError.invoke(new GrowBLEError.Command.ExecutionError());
            }
            return Unit.INSTANCE;
        }, onError);
    }

    private void readShort(BleCommand2 feature, ModuleType target, long timeoutSeconds, final Function1<Short, Unit> onValue, final Function1<? super GrowBLEError, Unit> onError) {
        final ScooterStatusCommand command = new ScooterStatusCommand(CommandType.READ, feature, ModuleType.BLUETOOTH, target);
        send(command, false, timeoutSeconds, reply -> {
            // header (2), length, source, target, command, feature, then the value
            if (reply.length < 11 || reply[2] < 2 || !command.validate(reply)) {
                onError.invoke(new GrowBLEError.Command.ExecutionError());
            } else {
                onValue.invoke(ByteBuffer.wrap(reply, 7, 2).order(ByteOrder.LITTLE_ENDIAN).getShort());
            }
            return Unit.INSTANCE;
        }, onError);
    }

    private void send(ScooterBaseCommand<?> command, boolean write, long timeoutSeconds, Function1<? super byte[], Unit> onReply, Function1<? super GrowBLEError, Unit> onError) {
        // the BLE layer counts in seconds, the connection in milliseconds
        this.connection.send(command.buildPacket(), write, timeoutSeconds * 1000L, onReply, onError);
    }
}
