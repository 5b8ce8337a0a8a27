/*
 * The three states a Bluetooth connection status can take.
 */
package unnamed;

public enum ConnectionState {
   connected,
   disconnected,
   unknown;
}
