package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the app needs to reach and authenticate one vehicle's lock over Bluetooth: the printed
 * label, the MAC address as the server sends it (hex digits without colons), the AES key in hex,
 * the lock password and the hardware model. All five take part in equals and hashCode, so a scan
 * started again with the same credentials is recognised as the same one.
 */
public final class GrowBleCredentials {
    private final String label;
    private final String macAddress;
    private final String aesKey;
    private final String password;
    private final DeviceModel protocol;

    public GrowBleCredentials(String label, String macAddress, String aesKey, String password, DeviceModel protocol) {
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        Intrinsics.checkParameterIsNotNull(aesKey, "aesKey");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        this.label = label;
        this.macAddress = macAddress;
        this.aesKey = aesKey;
        this.password = password;
        this.protocol = protocol;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    /**
     * The address in the form Android's Bluetooth API expects: a colon after every pair of
     * characters except the last, so "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF".
     */
    public final String formatMacAddress() {
        return this.macAddress.replaceAll("(..)(?!$)", "$1:");
    }

    public final String getAesKey() {
        return this.aesKey;
    }

    public final String getPassword() {
        return this.password;
    }

    public final byte[] getPasswordBytes() {
        return this.password.getBytes(StandardCharsets.US_ASCII);
    }

    public final DeviceModel getProtocol() {
        return this.protocol;
    }

    /**
     * The model's name, sent as the vehicle type of Bluetooth events.
     */
    public final String getProtocolTag() {
        return this.protocol.name();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GrowBleCredentials) {
                GrowBleCredentials other = (GrowBleCredentials) o;
                return Intrinsics.areEqual(this.label, other.label)
                        && Intrinsics.areEqual(this.macAddress, other.macAddress)
                        && Intrinsics.areEqual(this.aesKey, other.aesKey)
                        && Intrinsics.areEqual(this.password, other.password)
                        && Intrinsics.areEqual(this.protocol, other.protocol);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.label != null ? this.label.hashCode() : 0;
        result = result * 31 + this.macAddress.hashCode();
        result = result * 31 + this.aesKey.hashCode();
        result = result * 31 + this.password.hashCode();
        return result * 31 + this.protocol.hashCode();
    }

    @Override
    public String toString() {
        return "GrowBleCredentials(label=" + this.label + ", macAddress=" + this.macAddress + ", protocol=" + this.protocol + ")";
    }
}
