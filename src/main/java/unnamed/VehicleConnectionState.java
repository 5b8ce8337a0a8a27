/*
 * Five link states with three predicates. isConnected holds only for ConnectedAndNotifying,
 * isConnecting for Connecting and Connected, and isDisconnected only for Disconnected.
 * Disconnecting satisfies none of them, so the connector neither succeeds nor fails on it.
 */
package unnamed;

public enum VehicleConnectionState {
    Disconnected,
    Disconnecting,
    Connecting,
    Connected,
    ConnectedAndNotifying;

    public final boolean isConnected() {
        boolean result;
        switch(this) {
            case ConnectedAndNotifying:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    public final boolean isConnecting() {
        boolean result;
        switch(this) {
            case Connected:
            case Connecting:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    public final boolean isDisconnected() {
        boolean result;
        switch(this) {
            case Disconnected:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }
}
