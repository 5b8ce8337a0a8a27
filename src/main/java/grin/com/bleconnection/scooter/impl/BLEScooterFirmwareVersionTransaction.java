package grin.com.bleconnection.scooter.impl;

import grin.com.bleconnection.BLEException;
import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.scooter.Command;
import grin.com.bleconnection.scooter.Component;
import grin.com.bleconnection.scooter.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class BLEScooterFirmwareVersionTransaction extends BLEScooterStringTransaction {

    public BLEScooterFirmwareVersionTransaction(Command command, Feature feature, Component source, Component target, BLEListener<String> listener) {
        super(command, feature, source, target, listener);
    }

    public BLEScooterFirmwareVersionTransaction(Command command, Feature feature, Component source, Component target, ArrayList<Short> values, BLEListener<String> listener) {
        super(command, feature, source, target, values, listener);
    }

    @Override
    public String rawResult(byte[] rawData) throws BLEException {
        if (!isValidChecksum(rawData)) throw new BLEException();
        if (mType == Type.WRITE) return "";
        byte[] response = Arrays.copyOfRange(rawData, 2, rawData.length - 2);
        int lengthOfPayload = response[0];
        byte[] payload = Arrays.copyOfRange(response, 5, lengthOfPayload + 5);
        if (payload.length < 2) throw new BLEException();
        int m = (payload[1] & 0xF0) >> 4;
        int l = payload[1] & 0x0F;
        int k = (payload[0] & 0xF0) >> 4;
        int j = (payload[0] & 0x0F);
        return String.format(Locale.ENGLISH, "%d.%d.%d.%d", m, l, k, j);
    }

}
