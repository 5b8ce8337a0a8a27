package grin.com.bleconnection.scooter.impl;

import grin.com.bleconnection.BLEException;
import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.scooter.BLEScooterTransaction;
import grin.com.bleconnection.scooter.Command;
import grin.com.bleconnection.scooter.Component;
import grin.com.bleconnection.scooter.Feature;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public class BLEScooterIntegerTransaction extends BLEScooterTransaction<Integer> {

    public BLEScooterIntegerTransaction(Command command, Feature feature, Component source, Component target, BLEListener<Integer> listener) {
        super(command, feature, source, target, listener);
    }

    public BLEScooterIntegerTransaction(Command command, Feature feature, Component source, Component target, ArrayList<Short> values, BLEListener<Integer> listener) {
        super(command, feature.getBleAddress(), source, target, values, listener);
    }

    public BLEScooterIntegerTransaction(Command command, short featured, Component source, Component target, ArrayList<Short> values, BLEListener<Integer> listener) {
        super(command, featured, source, target, values, listener);
    }

    @Override
    public Integer rawResult(byte[] rawData) throws BLEException {
        if (!isValidChecksum(rawData)) throw new BLEException();
        byte[] response = Arrays.copyOfRange(rawData, 2, rawData.length - 2);
        int lengthOfPayload = response[0];
        byte[] payload = Arrays.copyOfRange(response, 5, lengthOfPayload + 5);
        if (lengthOfPayload == 0) {
            return 0;
        }
        if (payload.length < 2) throw new BLEException();
        ByteBuffer wrapped = ByteBuffer.wrap(payload);
        wrapped.order(ByteOrder.LITTLE_ENDIAN);
        return (int) wrapped.getShort();
    }
}
