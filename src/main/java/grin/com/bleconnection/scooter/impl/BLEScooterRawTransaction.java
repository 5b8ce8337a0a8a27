package grin.com.bleconnection.scooter.impl;

import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.scooter.BLEScooterTransaction;
import grin.com.bleconnection.scooter.Command;
import grin.com.bleconnection.scooter.Component;
import grin.com.bleconnection.scooter.Feature;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class BLEScooterRawTransaction extends BLEScooterTransaction<byte[]> {

    BLEScooterRawTransaction(Command command, Feature feature, Component source, Component target, BLEListener<byte[]> listener) {
        super(command, feature, source, target, listener);
    }

    @Override
    public byte[] rawResult(byte[] rawData) {
        if (rawData == null || rawData.length < 8 || rawData[2] < 0) return new byte[0];
        byte[] response = Arrays.copyOfRange(rawData, 2, rawData.length - 1);
        int lengthOfPayload = response[0];
        byte[] payload = Arrays.copyOfRange(response, 5, lengthOfPayload + 5);
        byte[] returnArray = new byte[lengthOfPayload];
        for (int i = 0; i < returnArray.length / 2; i++) {
            ByteBuffer wrapped = ByteBuffer.wrap(Arrays.copyOfRange(payload, i * 2, i * 2 + 2));
            wrapped.order(ByteOrder.LITTLE_ENDIAN);
            short number = wrapped.getShort();
            returnArray[i * 2] = (byte) ((number & 0xff00) >> 8);
            returnArray[i * 2 + 1] = (byte) (number & 0x00ff);
        }
        return returnArray;
    }

}
