/*
 * Holds three nullable strings mapped to their JSON keys, with completedTrips kept as text rather
 * than a number. Profile nests one of these, so this equals and hashCode feed into Profile's.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MetaData {

    @SerializedName("googleProfile")
    private String googleProfile;
    @SerializedName("completedTrips")
    private String completedTrips;
    /**
     * The JSON key differs from the field name appToken, and toString prints this value in full.
     */
    @SerializedName("grinToken")
    private String appToken;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MetaData) {
                MetaData metaData = (MetaData) obj;
                if (Intrinsics.areEqual(this.googleProfile, metaData.googleProfile) && Intrinsics.areEqual(this.completedTrips, metaData.completedTrips) && Intrinsics.areEqual(this.appToken, metaData.appToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.googleProfile;
        int i = 0;
        // Null fields count as 0; with only appToken set, the first two steps yield (0*31+0)*31 =
        // 0, so the hash is just that string's hashCode.
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        value = this.completedTrips;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.appToken;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "MetaData(googleProfile=" + this.googleProfile + ", completedTrips=" + this.completedTrips + ", appToken=" + this.appToken + ")";
    }
}
