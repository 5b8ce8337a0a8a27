/*
 * Thrown by a command set for a command its protocol version lacks.
 */
package yellow.libraries.bluetooth.models

class UnsupportedPlatformException(commandName: String) : Exception("This version of the protocol does not support the command $commandName")
