/*
 * Decodes a scooter status reply into five boolean flags. The constructor builds a read request
 * through the base class, so the request's value byte is the feature's size. parse checks the
 * reply's checksum with validate, strips the framing, and maps selected bits of the first two data
 * bytes into a StatusFlags object.
 */
package grow.internal.bluetooth.commands.grinscooter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;

import grin.com.bleconnection.BLEException;

import kotlin.collections.ArraysKt;
import unnamed.BleCommand2;
import unnamed.CommandType;
import unnamed.ModuleType;

public final class ScooterStatusCommand extends ScooterBaseCommand<ScooterStatusCommand.StatusFlags> {

    /**
     * Holds the decoded bits. Every flag starts false, which is also the result for a reply that
     * carries no data.
     */
    public final class StatusFlags {

        private boolean flagOne, flagTwo, flagThree, flagFour, flagFive;

        public StatusFlags() {
            flagOne = false;
            flagTwo = false;
            flagThree = false;
            flagFour = false;
            flagFive = false;
        }

        public final void setFlagOne(boolean flagOne) {
            this.flagOne = flagOne;
        }

        public final boolean getFlagTwo() {
            return flagTwo;
        }

        public final void setFlagTwo(boolean flagTwo) {
            this.flagTwo = flagTwo;
        }

        public final void setFlagThree(boolean flagThree) {
            this.flagThree = flagThree;
        }

        public final void setFlagFour(boolean flagFour) {
            this.flagFour = flagFour;
        }

        public final void setFlagFive(boolean flagFive) {
            this.flagFive = flagFive;
        }

    }

    public ScooterStatusCommand(@NotNull CommandType command, @NotNull BleCommand2 feature, @NotNull ModuleType source, @NotNull ModuleType target) {
        super(command, feature, source, target);
    }

    @NotNull
    public StatusFlags parse(@NotNull byte[] rawData) throws BLEException {
        if (this.validate(rawData)) {
            // Drops the two header bytes and the two trailing checksum bytes, so index 0 is the
            // length byte and indices 1 to 4 are source, target, command and feature.
            byte[] packet = ArraysKt.copyOfRange(rawData, 2, rawData.length - 2);

            // Reading packet data length
            byte packetLen = packet[0];

            // Copying response data from packet
            byte[] data = ArraysKt.copyOfRange(packet, 5, packetLen + 5);

            // If no data was returned, return empty flags
            if (packetLen == 0) {
                return new StatusFlags();
            }

            ByteBuffer buff = ByteBuffer.wrap(data);
            buff.order(ByteOrder.LITTLE_ENDIAN);
            // Reads the first two data bytes little-endian, so at least two must be present. For
            // bytes 0x03 0x02 the value is 0x0203, which sets bits 0, 1 and 9, making flagOne,
            // flagTwo and flagFour true.
            short flags = buff.getShort(0);
            ScooterStatusCommand.StatusFlags response = new ScooterStatusCommand.StatusFlags();
            response.setFlagOne((flags & 0x1) == 1);
            response.setFlagTwo(((flags >> 1) & 0x1) == 1);
            response.setFlagThree(((flags >> 2) & 0x1) == 1);
            response.setFlagFour(((flags >> 9) & 0x1) == 1);
            response.setFlagFive(((flags >> 11) & 0x1) == 1);
            return response;
        } else {
            throw new BLEException();
        }
    }

}
