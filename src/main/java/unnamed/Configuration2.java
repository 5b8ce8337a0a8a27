/*
 * Groups a FeatureFlags and a Urls as two nullable nested objects. equals delegates to each nested
 * class's equals through Intrinsics.areEqual, and hashCode is flagsHash*31 + urlsHash with 0 for a
 * null part, so both results rely on those classes keeping their own equals and hashCode
 * consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Configuration2 {

    @SerializedName("featureFlags")
    private FeatureFlags featureFlags;
    @SerializedName("urls")
    private Urls urls;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Configuration2) {
                Configuration2 configuration = (Configuration2) obj;
                if (Intrinsics.areEqual(this.featureFlags, configuration.featureFlags) && Intrinsics.areEqual(this.urls, configuration.urls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FeatureFlags featureFlags = this.featureFlags;
        int i = 0;
        int hashCode = (featureFlags != null ? featureFlags.hashCode() : 0) * 31;
        Urls urls = this.urls;
        if (urls != null) {
            i = urls.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints under the label Configuration, calling toString on both nested objects.
        return "Configuration(featureFlags=" + this.featureFlags + ", urls=" + this.urls + ")";
    }
}
