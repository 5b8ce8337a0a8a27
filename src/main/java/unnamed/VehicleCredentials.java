/*
 * Holds four string fields read by Gson under the SerializedName keys, with getters for each. No
 * method writes them. Equality and hash treat every field as nullable and compare them by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VehicleCredentials {

    @SerializedName("aes")
    private String aes;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("password")
    private String password;

    @SerializedName("protocolVersion")
    private String protocolVersion;

    public final String getAes() {
        return aes;
    }

    public final String getMacAddress() {
        return macAddress;
    }

    public final String getPassword() {
        return password;
    }

    public final String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VehicleCredentials) {
                VehicleCredentials vehicleCredentials = (VehicleCredentials) o;
                // All four fields must match, and Intrinsics.areEqual counts two nulls as equal.
                return Intrinsics.areEqual(aes, vehicleCredentials.aes)
                        && Intrinsics.areEqual(macAddress, vehicleCredentials.macAddress)
                        && Intrinsics.areEqual(password, vehicleCredentials.password)
                        && Intrinsics.areEqual(protocolVersion, vehicleCredentials.protocolVersion);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (previous + hash) * 31, except the last, which is added
        // without a multiply. A null field counts as 0.
        String str = aes;
        int lastHash = 0;
        int partial1 = ((0 + (str != null ? str.hashCode() : 0)) * 31);
        String str2 = macAddress;
        int partial2 = (partial1 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = password;
        int partial3 = (partial2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = protocolVersion;
        if (str4 != null) {
            lastHash = str4.hashCode();
        }
        // Example: aes "a" (hash 97) with the others null gives ((97 * 31) * 31) * 31 = 2889727,
        // and all null gives 0.
        return partial3 + lastHash;
    }

    @Override
    public String toString() {
        return "VehicleCredentials(aes=" + aes + ", macAddress=" + macAddress + ", password=" + password + ", protocolVersion=" + protocolVersion + ")";
    }
}
