package grin.com.bleconnection.scooter;

import grin.com.bleconnection.BLEListener;
import grin.com.bleconnection.BLETransaction;

import grow.bluetooth.VehicleUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public abstract class BLEScooterTransaction<T> extends BLETransaction {
    private static final int CHUNK_SIZE = 20;
    private Feature mFeature;
    private Command mCommand;
    private Component mSource;
    private Component mTarget;
    private short mShortCommand;
    private short mShortFeatured;
    private short mShortSource;
    private short mShortTarget;
    private ArrayList<Short> mValues;
    protected Type mType;

    public BLEScooterTransaction(Command command, Feature feature, Component source, Component target, BLEListener<T> listener) {
        super(listener);
        mCommand = command;
        mFeature = feature;
        mSource = source;
        mTarget = target;
        mShortCommand = mCommand.getBleAddress();
        mShortFeatured = mFeature.getBleAddress();
        mShortSource = mSource.getBleAddress();
        mShortTarget = mTarget.getBleAddress();
        mValues = new ArrayList<>(Arrays.asList(mFeature.getBleSize()));
        mType = Type.READ;
    }

    public BLEScooterTransaction(Command command, Feature feature, Component source, Component target, ArrayList<Short> values, BLEListener<T> listener) {
        this(command, feature, source, target, listener);
        mType = Type.WRITE;
        mValues = values;
    }

    public BLEScooterTransaction(Command command, short featured, Component source, Component target, ArrayList<Short> values, BLEListener<T> listener) {
        this(command, Feature.CUSTOM_FEATURE, source, target, values, listener);
        mShortFeatured = featured;
    }

    public BLEScooterTransaction(short command, short featured, short defaultSize, short source, short target, ArrayList<Short> values, BLEListener<T> listener) {
        super(listener);
        this.mShortCommand = command;
        this.mShortFeatured = featured;
        this.mShortSource = source;
        this.mShortTarget = target;
        if (values == null) {
            mValues = new ArrayList<>(Arrays.asList(defaultSize));
            mType = Type.READ;
        } else {
            mType = Type.WRITE;
            mValues = values;
        }
    }

    @Override
    public Type defineType() {
        return mType;
    }

    @Override
    public UUID defineServiceUUID() {
        return VehicleUuid.INSTANCE.getCurrentServiceUuid();
    }

    @Override
    public UUID defineReadCharacteristicUUID() {
        return VehicleUuid.INSTANCE.getCurrentServiceUuid().equals(VehicleUuid.INSTANCE.getSERVICE_UUID()) ?
                VehicleUuid.INSTANCE.getREAD_CHARACTERISTIC_UUID() :
                VehicleUuid.INSTANCE.getREAD_CHARACTERISTIC_UUID_NINEBOT();
    }

    @Override
    public UUID defineWriteCharacteristicUUID() {
        return VehicleUuid.INSTANCE.getCurrentServiceUuid().equals(VehicleUuid.INSTANCE.getSERVICE_UUID()) ?
                VehicleUuid.INSTANCE.getWRITE_CHARACTERISTIC_UUID() :
                VehicleUuid.INSTANCE.getWRITE_CHARACTERISTIC_UUID_NINEBOT();
    }

    @Override
    public ArrayList<short[]> createDataToSend() {
        ArrayList<Short> responseList = new ArrayList<>();
        responseList.add((short) mValues.size());
        responseList.add(mShortSource);
        responseList.add(mShortTarget);
        responseList.add(mShortCommand);
        responseList.add(mShortFeatured);
        responseList.addAll(mValues);
        ArrayList<Short> checksum = getChecksum(responseList);
        // frame header 0x5A 0xA5 in front of the packet
        responseList.add(0, (short) 0xA5);
        responseList.add(0, (short) 0x5A);
        responseList.addAll(checksum);
        return createChunks(responseList);
    }

    private ArrayList<Short> getChecksum(ArrayList<Short> packet) {
        short sum = 0;
        for (int i = 0; i < packet.size(); i++) {
            short value = packet.get(i);
            sum += (value & 255);
        }
        int checksum = ~sum & 0xFFFF;
        ArrayList<Short> tmpList = new ArrayList<>();
        tmpList.add((short) (byte) (checksum & 255));
        tmpList.add((short) (byte) (checksum >> 8));
        return tmpList;
    }

    private ArrayList<short[]> createChunks(ArrayList<Short> responseList) {
        ArrayList<short[]> finalMessage = new ArrayList<>();
        int amountOfChunks = responseList.size() / CHUNK_SIZE + 1;
        for (int i = 0; i < amountOfChunks; i++) {
            int start = i * CHUNK_SIZE;
            int end = Math.min(start + CHUNK_SIZE, responseList.size());
            int size = end - start;
            short[] array = new short[size];
            for (int j = 0; j < array.length; j++) {
                array[j] = responseList.get(start + j);
            }
            finalMessage.add(array);
        }
        return finalMessage;
    }

    protected boolean isValidChecksum(byte[] data) {
        if (data == null || data.length < 3 || data[2] < 0) return false;
        int lengthOfPayloadPlusName = data[2] + 7;
        if (lengthOfPayloadPlusName > data.length) return false;
        ArrayList<Short> expected = copyToArray(data, lengthOfPayloadPlusName, data.length);
        ArrayList<Short> actual = getChecksum(copyToArray(data, 2, lengthOfPayloadPlusName));
        return compareArrays(expected, actual);
    }

    private ArrayList<Short> copyToArray(byte[] source, int from, int to) {
        ArrayList<Short> list = new ArrayList<>(to - from);
        for (int i = from; i < to; i++) {
            list.add((short) source[i]);
        }
        return list;
    }

    private boolean compareArrays(ArrayList one, ArrayList two) {
        if (one.size() != two.size()) return false;
        for (int i = 0; i < one.size(); i++) {
            if (one.get(i) != two.get(i)) return false;
        }
        return true;
    }

    private static byte[] intToLittleEndian(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(value);
        return buffer.array();
    }
}
