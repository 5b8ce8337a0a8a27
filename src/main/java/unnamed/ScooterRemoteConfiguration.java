/*
 * Holds two optional settings, a maximum speed and a light flag. Both are boxed, so a missing JSON
 * key leaves the field null instead of 0 or false. Only maxSpeed can change after construction,
 * through setMaxSpeed. equals, hashCode and toString read both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScooterRemoteConfiguration implements FeedItem {
    
    @SerializedName("maxSpeed")
    private Short maxSpeed;
    @SerializedName("isLightOn")
    private final Boolean isLightOn;

    public ScooterRemoteConfiguration( Short maxSpeed, Boolean isLightOn ) {
        this.maxSpeed = maxSpeed;
        this.isLightOn = isLightOn;
    }

    public final Short getMaxSpeed() {
        return this.maxSpeed;
    }

    /**
     * maxSpeed feeds hashCode, so changing it on an instance held in a HashSet, or used as a
     * HashMap key, leaves that entry in the wrong bucket.
     */
    public final void setMaxSpeed( Short maxSpeed ) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * Can return null; unboxing the result without a null check throws NullPointerException.
     */
    public final Boolean isLightOn() {
        return this.isLightOn;
    }

    @Override
    public boolean equals( Object other ) {
        if (this != other) {
            if (other instanceof ScooterRemoteConfiguration) {
                final ScooterRemoteConfiguration otherScooterRemoteConfiguration = (ScooterRemoteConfiguration) other;
                if (Intrinsics.areEqual(this.maxSpeed, otherScooterRemoteConfiguration.maxSpeed) && Intrinsics.areEqual(this.isLightOn, otherScooterRemoteConfiguration.isLightOn)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Short maxSpeedField = this.maxSpeed;

        // A Short hashes to its own value, and a Boolean hashes to 1231 for true or 1237 for
        // false. So maxSpeed 25 with the light on gives 25 * 31 + 1231 = 2006.
        int maxSpeedHash = (maxSpeedField != null ? maxSpeedField.hashCode() : 0) * 31;
        final Boolean isLightOnField = this.isLightOn;
        int isLightOnFieldHash = isLightOnField != null ? isLightOnField.hashCode() : 0;
        return maxSpeedHash + isLightOnFieldHash;
    }

    public String toString() {
        return "ScooterRemoteConfiguration(maxSpeed=" + this.maxSpeed + ", isLightOn=" + this.isLightOn + ")";
    }
}
