package grin.com.bleconnection;

public interface BLEListener<T> {

    /**
     * Function used when a BLETransaction is successfully executed
     * @param result Result, may be any type defined on BLETransaction definition
     */
    void executionSuccess(T result);

    /**
     * Function used when a BLETransaction has failed
     * @param error Type of error execution failed
     * @param message Detailed message
     */
    void executionError(BLEError error, String message);
}
