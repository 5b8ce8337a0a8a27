package grin.com.bleconnection.scooter.impl;

import grin.com.bleconnection.BLEException;
import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.scooter.BLEScooterTransaction;
import grin.com.bleconnection.scooter.Command;
import grin.com.bleconnection.scooter.Component;
import grin.com.bleconnection.scooter.Feature;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class BLEScooterStatusTransaction extends BLEScooterTransaction<BLEScooterStatusTransaction.VehicleState> {

    BLEScooterStatusTransaction(Command command, Feature feature, Component source, Component target, BLEListener<VehicleState> listener) {
        super(command, feature, source, target, listener);
    }

    @Override
    public VehicleState rawResult(byte[] rawData) throws BLEException {
        if (!isValidChecksum(rawData)) throw new BLEException();
        byte[] response = Arrays.copyOfRange(rawData, 2, rawData.length - 2);
        int lengthOfPayload = response[0];
        byte[] payload = Arrays.copyOfRange(response, 5, lengthOfPayload + 5);
        if (lengthOfPayload == 0) {
            return new VehicleState();
        }
        if (payload.length < 2) throw new BLEException();
        ByteBuffer byteBuffer = ByteBuffer.wrap(payload);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        short parsedData = byteBuffer.getShort(0);

        VehicleState vehicleState = new VehicleState();
        vehicleState.hasSpeedLimit = ((parsedData) & 0x01) == 1;
        vehicleState.isLocked = ((parsedData >> 1) & 0x01) == 1;
        vehicleState.hasAlarm = ((parsedData >> 2) & 0x01) == 1;
        vehicleState.hasSecondBattery = ((parsedData >> (8 + 1)) & 0x01) == 1;
        vehicleState.isActive = ((parsedData >> (8 + 3)) & 0x01) == 1;
        return vehicleState;
    }

    public class VehicleState {
        public boolean hasSpeedLimit;
        public boolean isLocked;
        public boolean hasAlarm;
        public boolean hasSecondBattery;
        public boolean isActive;
    }
}
