/*
 * Reports one Bluetooth device sighting, mapped to JSON by Gson. It holds when the device was
 * seen, the location timestamp, the device's MAC address, a position with its accuracy and an rssi
 * reading. Equality and hashing look only at the MAC address, so repeated sightings of one device
 * count as the same value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScannedBluetoothRequest {
   @SerializedName(
      value = "spottingDate"
   )
   private final String spottingDate;
   @SerializedName(
      value = "locationDate"
   )
   private final String locationDate;
   @SerializedName(
      value = "macAddress"
   )
   private final String macAddress;
   @SerializedName(
      value = "latitude"
   )
   private final double latitude;
   @SerializedName(
      value = "longitude"
   )
   private final double longitude;
   @SerializedName(
      value = "accuracy"
   )
   private final float accuracy;
   @SerializedName(
      value = "rssi"
   )
   private final int rssi;

   // Identity is the scanned device's MAC address only
   public int hashCode() {
      // A HashSet that already holds a sighting of this address keeps the first one and rejects
      // later adds, dropping their newer readings.
      return this.macAddress.hashCode();
   }

   public boolean equals(Object other) {
      ScannedBluetoothRequest request;
      if (other instanceof ScannedBluetoothRequest) {
         request = (ScannedBluetoothRequest)other;
      } else {
         request = null;
      }

      if (request != null) {
         // String comparison is case-sensitive, so the same address written in a different letter
         // case counts as a different device.
         return Intrinsics.areEqual(request.macAddress, this.macAddress);
      } else {
         return false;
      }
   }

   public String toString() {
      return "ScannedBluetoothRequest(spottingDate=" + this.spottingDate + ", locationDate=" + this.locationDate + ", macAddress=" + this.macAddress + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", rssi=" + this.rssi + ")";
   }

   /**
    * Only the three strings go through Intrinsics.checkParameterIsNotNull; the numeric readings are stored as given.
    */
   public ScannedBluetoothRequest(String spottingDate, String locationDate, String macAddress, double latitude, double longitude, float accuracy, int rssi) {
      Intrinsics.checkParameterIsNotNull(spottingDate, "spottingDate");
      Intrinsics.checkParameterIsNotNull(locationDate, "locationDate");
      Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
      this.spottingDate = spottingDate;
      this.locationDate = locationDate;
      this.macAddress = macAddress;
      this.latitude = latitude;
      this.longitude = longitude;
      this.accuracy = accuracy;
      this.rssi = rssi;
   }
}
