package com.dalsalio.TrustDefender.internal;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/**
 * Reads the storage encryption status from the device policy service.
 *
 */
class StorageEncryptionChecker {
    private static final String logTag = Log2.getTag(StorageEncryptionChecker.class);
    /**
     * The value from DevicePolicyManager is passed through unchanged. Every other exit returns one
     * of the fixed values below.
     */
    static int getEncryptionStatus(Context context) {
        // get encryption status; 16 is returned when no status could be read
        if (!Config.DeviceFlags.enabled) {
            // toggle is off
            return 16;
        }

        if (Config.Thresholds.CURRENT.sdkLevel < Config.Thresholds.STORAGE_ENCRYPTION.requiredLevel) {
            // Device below the required level
            return 1;
        }

        int result;
        try {
            Object devicePolicyService = context.getSystemService("device_policy");
            if ((devicePolicyService == null)
                    || !(devicePolicyService instanceof DevicePolicyManager)) {
                return 16;
            }

            result = ((DevicePolicyManager) devicePolicyService).getStorageEncryptionStatus();

            return result;
        }
        catch (SecurityException se) {
            // A missing permission is treated the same as an unreadable status, and nothing is
            // logged.
            return 16;
        }
        catch (Exception e) {
            Log2.log(logTag, e.toString());
            return 16;
        }
    }
}
