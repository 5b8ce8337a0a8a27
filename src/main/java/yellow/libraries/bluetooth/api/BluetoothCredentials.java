package yellow.libraries.bluetooth.api;

import java.nio.charset.StandardCharsets;

/**
 * Bluetooth authentication credentials (mac address, password, AES key and protocol version)
 */
public class BluetoothCredentials {

    private final String macAddress;
    private final String aesKey;
    private final String password;
    private final BluetoothProtocolVersion protocol;

    public BluetoothCredentials(String rawMacAddress, String aesKey, String password, BluetoothProtocolVersion protocol) {
        this.macAddress = rawMacAddress;
        this.aesKey = aesKey;
        this.password = password;
        this.protocol = protocol;
    }

    // Inserts a colon after every pair of characters except the last one
    public String getMacAddress() {
        return macAddress.replaceAll("(..)(?!$)", "$1:");
    }

    public String getAesKey() {
        return aesKey;
    }

    public byte[] getPassword() {
        return password.getBytes(StandardCharsets.US_ASCII);
    }

    public String getRawMacAddress() {
        return macAddress;
    }

    public String getPasswordAsString() {
        return password;
    }

    public BluetoothProtocolVersion getProtocol() {
        return protocol;
    }
}
