/*
 * Wraps one BLE scan result so that repeated sightings of the same device compare equal, first by
 * advertised name and then by hardware address. A null scan result, record or device is read as a
 * null name or address, and the comparison treats two nulls as matching.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFound {
   private final ScanResult scanResult;

   public DeviceFound(ScanResult scanResult) {
      this.scanResult = scanResult;
   }

   // Two results match when their advertised names match, otherwise when their device addresses match.
   @Override public boolean equals(Object other) {
      if (this == other) return true;
      if (other == null) return false;
      DeviceFound that = (DeviceFound) other;
      String thisName = null;
      if (scanResult != null) {
         ScanRecord scanRecord = scanResult.getScanRecord();
         if (scanRecord != null) {
            thisName = scanRecord.getDeviceName();
         }
      }

      String thatName = null;
      if (that.scanResult != null) {
         ScanRecord thatScanRecord = that.scanResult.getScanRecord();
         if (thatScanRecord != null) {
            thatName = thatScanRecord.getDeviceName();
         }
      }

      // Intrinsics.areEqual treats two nulls as equal, so two results that both lack a name match
      // here without their addresses ever being compared.
      if (!Intrinsics.areEqual(thisName, thatName)) {
         String thisAddress = null;
         if (scanResult != null) {
            BluetoothDevice scanDevice = scanResult.getDevice();
            if (scanDevice != null) {
               thisAddress = scanDevice.getAddress();
            }
         }

         String thatAddress = null;
         if (that.scanResult != null) {
            BluetoothDevice thatDevice = that.scanResult.getDevice();
            if (thatDevice != null) {
               thatAddress = thatDevice.getAddress();
            }
         }

         // This is reached only when the names differ, for example "A" against null. The results
         // then match only if both addresses are equal or both are null.
         return Intrinsics.areEqual(thisAddress, thatAddress);
      } else {
         return true;
      }
   }

   // Constant, since equality may be decided by either the name or the address.
   @Override public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return "DeviceFound(scanResult=" + this.scanResult + ")";
   }
}
