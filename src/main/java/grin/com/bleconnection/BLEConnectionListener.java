package grin.com.bleconnection;

public interface BLEConnectionListener {

    /**
     * Called when a connection has started successfully
     */
    void connectionSuccess();

    /**
     * Called when a connection has failed to start succesfully
     * @param error Specific connection error
     * @param message Detailed message about error
     */
    void connectionError(BLEError error, String message);
}
