package grin.com.bleconnection;

import java.util.ArrayList;
import java.util.UUID;

public abstract class BLETransaction<T> {

    /**
     * Callback to send result when execute is finished
     */
    protected BLEListener<T> mBleListener;

    public BLETransaction(BLEListener<T> listener) {
        mBleListener = listener;
    }

    /**
     * UUID definition of Ble Service
     * @return UUID
     */
    public abstract UUID defineServiceUUID();


    /**
     * UUID definition of Ble Write Characteristic
     * @return UUID
     */
    public abstract UUID defineWriteCharacteristicUUID();


    /**
     * UUID definition of Ble Read Characteristic
     * @return UUID
     */
    public abstract UUID defineReadCharacteristicUUID();


    /**
     * Function that indicates the list of data to be sent to Ble service. The list is made up of
     * chunks of data and each chunk is written to the device separately.
     * @return list of chunks of data
     */
    public abstract ArrayList<short[]> createDataToSend();

    /**
     * This method indicates how to parse the data from Ble device
     * @param rawValues Raw value received from the read characteristic
     * @return Parsed result
     * @throws BLEException When the data can't be parsed
     */
    public abstract T rawResult(byte[] rawValues) throws BLEException;

    /**
     * Type of the transaction
     * @return READ or WRITE
     */
    public abstract Type defineType();

    public enum Type{
        READ,
        WRITE,
    }
}
