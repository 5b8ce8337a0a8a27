package grow.internal.bluetooth.commands.grinscooter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;
import unnamed.BleCommand2;
import kotlin.collections.CollectionsKt;
import unnamed.CommandAccess;
import unnamed.CommandType;
import unnamed.ModuleType;

/**
 * Frames one request as 5A A5, length, source, target, command, feature, values, then a two-byte
 * checksum with the low byte first.
 */
public abstract class ScooterBaseCommand<Response> implements CommandAccess<Response> {

    // Communication ports
    private CommandType command;
    private BleCommand2 feature;
    private ModuleType source;
    private ModuleType target;

    // Communication ports converted to bytes
    private byte commandAddress;
    private byte featureAddress;
    private byte sourceAddress;
    private byte targetAddress;

    // Feature value
    private byte values[];

    // Access mode for the command
    protected AccessMode mode;

    public ScooterBaseCommand(@NotNull CommandType command, @NotNull BleCommand2 feature, @NotNull ModuleType source, @NotNull ModuleType target) {
        this.command = command;
        this.feature = feature;
        this.source = source;
        this.target = target;
        this.commandAddress = (byte) command.getBleAddress();
        this.featureAddress = (byte) feature.getBleAddress();
        this.sourceAddress = (byte) source.getBleAddress();
        this.targetAddress = (byte) target.getBleAddress();
        // A read request carries a single value, the feature's size, so its length byte is always
        // 1.
        this.values = new byte[]{(byte) feature.getBleSize()};
        this.mode = AccessMode.READ;
    }

    public ScooterBaseCommand(@NotNull CommandType command, @NotNull BleCommand2 feature, @NotNull ModuleType source, @NotNull ModuleType target, @NotNull byte[] values) {
        this(command, feature, source, target);
        // Replaces the read defaults set by the delegated constructor; values are sent as given
        // and the size byte is not.
        this.mode = AccessMode.WRITE;
        this.values = values;
    }

    public ScooterBaseCommand(@NotNull CommandType command, short feature, @NotNull ModuleType source, @NotNull ModuleType target, @NotNull byte[] values) {
        this(command, BleCommand2.CUSTOM_FEATURE, source, target, values);
        // Overrides the address taken from CUSTOM_FEATURE; the cast keeps only the low 8 bits of
        // feature.
        this.featureAddress = (byte) feature;
    }

    public byte[] buildPacket() {
        // The checksum covers the bytes from the length byte through the values, not the 0x5A 0xA5
        // header. Values longer than 255 bytes wrap the length byte.
        byte[] packet = new byte[]{
                (byte) 0x5A, (byte) 0xA5
        };

        // Adds the length of the feature value (just 1 byte)
        packet = ArraysKt.plus(packet, (byte) this.values.length);

        // Adds the ID of the source module
        packet = ArraysKt.plus(packet, this.sourceAddress);

        // Adds the ID of the target module
        packet = ArraysKt.plus(packet, this.targetAddress);

        // Adds the command segment
        packet = ArraysKt.plus(packet, this.commandAddress);

        // Appends the current feature ID
        packet = ArraysKt.plus(packet, this.featureAddress);

        // Appends the value(s) for the feature
        for (byte value : this.values) {
            packet = ArraysKt.plus(packet, value);
        }

        // Creates the checksum for the packet
        byte[] checksum = this.checksum(this.copyRange(packet, 2, packet.length));
        checksum[0]++;
        checksum[1]--;

        // Appends the checksum at the end of the packet
        for (byte chk : checksum) {
            packet = ArraysKt.plus(packet, chk);
        }

        return packet;
    }

    // Inverted 16-bit sum of the bytes; low byte decremented and high byte incremented separately
    private byte[] checksum(@NotNull byte[] payload) {
        List<Integer> floatArray = new ArrayList<>(payload.length);
        for (byte b : payload) {
            floatArray.add(b & 0xFF);
        }
        // Example: payload {0x01, 0x02} sums to 3 and inverts to 0xFFFC, giving {0xFB, 0x00}.
        int checksum = CollectionsKt.sumOfInt(floatArray) & 0xFFFF;
        checksum = ~checksum & 0xFFFF;
        byte msb = (byte) (checksum >> 8);
        msb += 1;
        byte lsb = (byte) ((checksum & 0xFF) - 1);
        byte[] result = new byte[2];
        result[0] = lsb;
        result[1] = msb;
        return result;
    }

    /**
     * Expects header, length, four address bytes, data, then exactly two checksum bytes; any
     * trailing byte makes the lengths differ and validation fail.
     */
    protected final boolean validate(@NotNull byte[] rawData) {
        int headerData = 2;
        int headerSize = 5;
        int packetLength = rawData[headerData];
        int checksumOffset = packetLength + headerSize + headerData;

        byte[] rawChecksum = this.copyRange(rawData, checksumOffset, rawData.length);
        byte[] dataSegment = this.copyRange(rawData, headerData, checksumOffset);
        byte[] crc = checksum(dataSegment);
        // Applying the same -1/+1 to the received bytes means they must equal the plain inverted
        // sum of the bytes from the length byte through the data.
        rawChecksum[0]--;
        rawChecksum[1]++;
        return this.arraysEqual(rawChecksum, crc);
    }

    @NotNull
    private byte[] copyRange(@NotNull byte[] rawData, int start, int end) {
        byte[] segment = new byte[0];
        for (int i = start; i < end; i++) {
            segment = ArraysKt.plus(segment, rawData[i]);
        }
        return segment;
    }

    private boolean arraysEqual(@NotNull byte[] a, @NotNull byte[] b) {
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0, l = a.length; i < l; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

}
