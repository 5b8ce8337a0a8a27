/*
 * Holds device identity fields that start as null, with type 0 and flags "0"; reset does nothing
 * and isReady always returns false.
 */
package com.dalsalio.TrustDefender.internal;

public class DeviceProfile {
    String brand = null;
    String model = null;
    public String packageName = null;
    int type = 0;
    String imei = null;
    String flags = "0";
    String manufacturer = null;
    String serial = null;

    void reset() {
    }

    boolean isReady() {
        return false;
    }

    String getPackageName() {
        return this.packageName;
    }
}
