/*
 * Listener for the connect, disconnect and error events of a link.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

public interface ConnectionCallback {
    void onConnected();

    void onDisconnected();

    void onError(GrowBLEError growBLEError);
}
