/*
 * Lists the two connection kinds, Bluetooth and network.
 */
package unnamed;

public enum  ConnectionType {
    BLUETOOTH,
    NETWORK
}
