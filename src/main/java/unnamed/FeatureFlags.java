/*
 * Holds one boolean flag whose JSON key differs from the field name appPrime, so renaming the
 * field keeps the mapping. hashCode is 1 when the flag is set and 0 otherwise, matching equals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FeatureFlags {

    @SerializedName("grinPrime")
    private boolean appPrime;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeatureFlags) {
                FeatureFlags featureFlags = (FeatureFlags) obj;
                if (this.appPrime == featureFlags.appPrime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean appPrime = this.appPrime;
        return appPrime ? 1 : 0;
    }

    @Override
    public String toString() {
        return "FeatureFlags(appPrime=" + this.appPrime + ")";
    }
}
