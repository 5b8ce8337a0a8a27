package grin.com.bleconnection.scooter.impl;

import grin.com.bleconnection.BLEException;
import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.scooter.BLEScooterTransaction;
import grin.com.bleconnection.scooter.Command;
import grin.com.bleconnection.scooter.Component;
import grin.com.bleconnection.scooter.Feature;

import java.util.ArrayList;
import java.util.Arrays;

public class BLEScooterStringTransaction extends BLEScooterTransaction<String> {

    public BLEScooterStringTransaction(Command command, Feature feature, Component source, Component target, BLEListener<String> listener) {
        super(command, feature, source, target, listener);
    }

    public BLEScooterStringTransaction(Command command, Feature feature, Component source, Component target, ArrayList<Short> values, BLEListener<String> listener) {
        super(command, feature.getBleAddress(), source, target, values, listener);
    }

    @Override
    public String rawResult(byte[] rawData) throws BLEException {
        if (!isValidChecksum(rawData)) throw new BLEException();
        if (mType == Type.WRITE) return "";
        byte[] response = Arrays.copyOfRange(rawData, 2, rawData.length - 2);
        int lengthOfPayload = response[0];
        byte[] payload = Arrays.copyOfRange(response, 5, lengthOfPayload + 5);
        return new String(payload);
    }

}
