/*
 * Immutable value that holds optional vehicle readings: two battery percentages, an estimated
 * range in meters and four firmware version strings, any of which may be null. An empty instance
 * comes from the no-argument constructor. Each with method builds a new instance with one field
 * replaced and the other six copied from this one. equals, hashCode and toString cover all seven
 * fields, so instances reached through different sequences of with calls are equal when their
 * final field values match.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleParameters2 {
   /**
    * The numeric readings are boxed so that each one can stay null until it is set; the class
    * stores whatever number it is given, with no bounds check.
    */
   private final Integer batteryPercent;
   private final Integer iotBatteryPercent;
   private final Integer estimatedRangeMeters;
   /**
    * The version strings are stored exactly as given, with no parsing or format check.
    */
   private final String firmwareSemVersion;
   private final String instrumentPanelFirmwareSemVersion;
   private final String iotFirmwareVersion;
   private final String batteryFirmwareVersion;

   /**
    * Accepts null for any field and stores each argument as it is, without validation.
    */
   public VehicleParameters2(Integer batteryPercent, Integer iotBatteryPercent, Integer estimatedRangeMeters, String firmwareSemVersion, String instrumentPanelFirmwareSemVersion, String iotFirmwareVersion, String batteryFirmwareVersion) {
      this.batteryPercent = batteryPercent;
      this.iotBatteryPercent = iotBatteryPercent;
      this.estimatedRangeMeters = estimatedRangeMeters;
      this.firmwareSemVersion = firmwareSemVersion;
      this.instrumentPanelFirmwareSemVersion = instrumentPanelFirmwareSemVersion;
      this.iotFirmwareVersion = iotFirmwareVersion;
      this.batteryFirmwareVersion = batteryFirmwareVersion;
   }

   // Default-arguments constructor: each set bit of the mask replaces the matching parameter with null.
   public VehicleParameters2(Integer batteryPercent, Integer iotBatteryPercent, Integer estimatedRangeMeters, String firmwareSemVersion, String instrumentPanelFirmwareSemVersion, String iotFirmwareVersion, String batteryFirmwareVersion, int mask, DefaultConstructorMarker marker) {
      // Each mask bit stands for one parameter in declaration order. Example: mask 5 (1 + 4) nulls
      // batteryPercent and estimatedRangeMeters and keeps the other five arguments. The marker
      // argument is ignored.
      this((mask & 1) != 0 ? (Integer)null : batteryPercent,
            (mask & 2) != 0 ? (Integer)null : iotBatteryPercent,
            (mask & 4) != 0 ? (Integer)null : estimatedRangeMeters,
            (mask & 8) != 0 ? (String)null : firmwareSemVersion,
            (mask & 16) != 0 ? (String)null : instrumentPanelFirmwareSemVersion,
            (mask & 32) != 0 ? (String)null : iotFirmwareVersion,
            (mask & 64) != 0 ? (String)null : batteryFirmwareVersion);
   }

   /**
    * Returns null when no battery percentage was ever set on this instance.
    */
   public final Integer getBatteryPercent() {
      return this.batteryPercent;
   }

   public final Integer getIotBatteryPercent() {
      return this.iotBatteryPercent;
   }

   public final Integer getEstimatedRangeMeters() {
      return this.estimatedRangeMeters;
   }

   public final String getFirmwareSemVersion() {
      return this.firmwareSemVersion;
   }

   public final String getInstrumentPanelFirmwareSemVersion() {
      return this.instrumentPanelFirmwareSemVersion;
   }

   public final String getIotFirmwareVersion() {
      return this.iotFirmwareVersion;
   }

   public final String getBatteryFirmwareVersion() {
      return this.batteryFirmwareVersion;
   }

   /**
    * The int is autoboxed into the new Integer field, the other six fields carry over from this
    * instance, and this instance itself is left unchanged.
    */
   public final VehicleParameters2 withBatteryPercent(int batteryPercent) {
      return new VehicleParameters2(batteryPercent, this.iotBatteryPercent, this.estimatedRangeMeters, this.firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   public final VehicleParameters2 withIotBatteryPercent(int iotBatteryPercent) {
      return new VehicleParameters2(this.batteryPercent, iotBatteryPercent, this.estimatedRangeMeters, this.firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   /**
    * The range is taken as meters and stored without any conversion or bounds check.
    */
   public final VehicleParameters2 withEstimatedRangeMeters(int estimatedRangeMeters) {
      return new VehicleParameters2(this.batteryPercent, this.iotBatteryPercent, estimatedRangeMeters, this.firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   /**
    * No with method can put a field back to null: the numeric ones take a primitive int, and the
    * string ones like this one reject null through the parameter check.
    */
   public final VehicleParameters2 withFirmwareSemVersion(String firmwareSemVersion) {
      Intrinsics.checkParameterIsNotNull(firmwareSemVersion, "firmwareSemVersion");
      return new VehicleParameters2(this.batteryPercent, this.iotBatteryPercent, this.estimatedRangeMeters, firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   public final VehicleParameters2 withInstrumentPanelFirmwareSemVersion(String instrumentPanelFirmwareSemVersion) {
      Intrinsics.checkParameterIsNotNull(instrumentPanelFirmwareSemVersion, "instrumentPanelFirmwareSemVersion");
      return new VehicleParameters2(this.batteryPercent, this.iotBatteryPercent, this.estimatedRangeMeters, this.firmwareSemVersion, instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   public final VehicleParameters2 withIotFirmwareVersion(String iotFirmwareVersion) {
      Intrinsics.checkParameterIsNotNull(iotFirmwareVersion, "iotFirmwareVersion");
      return new VehicleParameters2(this.batteryPercent, this.iotBatteryPercent, this.estimatedRangeMeters, this.firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, iotFirmwareVersion, this.batteryFirmwareVersion);
   }

   public final VehicleParameters2 withBatteryFirmwareVersion(String batteryFirmwareVersion) {
      Intrinsics.checkParameterIsNotNull(batteryFirmwareVersion, "batteryFirmwareVersion");
      return new VehicleParameters2(this.batteryPercent, this.iotBatteryPercent, this.estimatedRangeMeters, this.firmwareSemVersion, this.instrumentPanelFirmwareSemVersion, this.iotFirmwareVersion, batteryFirmwareVersion);
   }

   /**
    * Mask 127 is binary 1111111, which sets all seven bits, so every field starts null whatever
    * placeholder arguments are passed.
    */
   public VehicleParameters2() {
      this((Integer)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
   }

   /**
    * Identity returns true at once. Otherwise the other object must be a VehicleParameters2 whose
    * seven fields all match, and Intrinsics.areEqual treats two nulls as equal, so two empty
    * instances compare equal.
    */
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof VehicleParameters2) {
            VehicleParameters2 other = (VehicleParameters2)o;
            if (Intrinsics.areEqual(this.batteryPercent, other.batteryPercent) && Intrinsics.areEqual(this.iotBatteryPercent, other.iotBatteryPercent) && Intrinsics.areEqual(this.estimatedRangeMeters, other.estimatedRangeMeters) && Intrinsics.areEqual(this.firmwareSemVersion, other.firmwareSemVersion) && Intrinsics.areEqual(this.instrumentPanelFirmwareSemVersion, other.instrumentPanelFirmwareSemVersion) && Intrinsics.areEqual(this.iotFirmwareVersion, other.iotFirmwareVersion) && Intrinsics.areEqual(this.batteryFirmwareVersion, other.batteryFirmwareVersion)) {
               return true;
            }
         }

         // Reached for a null argument, an object of another type, or any single field that
         // differs.
         return false;
      } else {
         return true;
      }
   }

   /**
    * A null field contributes 0, and every other field contributes its own hashCode, so equal
    * instances always produce the same hash, as equals requires.
    */
   public int hashCode() {
      Integer intValue = this.batteryPercent;
      // Starts at 0, which covers a null batteryFirmwareVersion without needing an else branch.
      int batteryFirmwareVersionHash = 0;
      int batteryPercentHash;
      if (intValue != null) {
         batteryPercentHash = intValue.hashCode();
      } else {
         batteryPercentHash = 0;
      }

      intValue = this.iotBatteryPercent;
      int iotBatteryPercentHash;
      if (intValue != null) {
         iotBatteryPercentHash = intValue.hashCode();
      } else {
         iotBatteryPercentHash = 0;
      }

      intValue = this.estimatedRangeMeters;
      int estimatedRangeMetersHash;
      if (intValue != null) {
         estimatedRangeMetersHash = intValue.hashCode();
      } else {
         estimatedRangeMetersHash = 0;
      }

      String stringValue = this.firmwareSemVersion;
      int firmwareSemVersionHash;
      if (stringValue != null) {
         firmwareSemVersionHash = stringValue.hashCode();
      } else {
         firmwareSemVersionHash = 0;
      }

      stringValue = this.instrumentPanelFirmwareSemVersion;
      int instrumentPanelFirmwareSemVersionHash;
      if (stringValue != null) {
         instrumentPanelFirmwareSemVersionHash = stringValue.hashCode();
      } else {
         instrumentPanelFirmwareSemVersionHash = 0;
      }

      stringValue = this.iotFirmwareVersion;
      int iotFirmwareVersionHash;
      if (stringValue != null) {
         iotFirmwareVersionHash = stringValue.hashCode();
      } else {
         iotFirmwareVersionHash = 0;
      }

      stringValue = this.batteryFirmwareVersion;
      if (stringValue != null) {
         batteryFirmwareVersionHash = stringValue.hashCode();
      }

      // A polynomial with multiplier 31 over the seven field hashes in declaration order, where
      // int overflow wraps. Example: if only batteryPercent is set, to 50, the result is 50 × 31^6
      // = 44375184050, which wraps to 1425511090.
      return ((((((batteryPercentHash * 31 + iotBatteryPercentHash) * 31 + estimatedRangeMetersHash) * 31 + firmwareSemVersionHash) * 31 + instrumentPanelFirmwareSemVersionHash) * 31 + iotFirmwareVersionHash) * 31 + batteryFirmwareVersionHash);
   }

   public String toString() {
      // Prints the seven fields in declaration order. A null field shows as the text null through
      // string concatenation.
      return "VehicleParameters(batteryPercent=" + this.batteryPercent + ", iotBatteryPercent=" + this.iotBatteryPercent + ", estimatedRangeMeters=" + this.estimatedRangeMeters + ", firmwareSemVersion=" + this.firmwareSemVersion + ", instrumentPanelFirmwareSemVersion=" + this.instrumentPanelFirmwareSemVersion + ", iotFirmwareVersion=" + this.iotFirmwareVersion + ", batteryFirmwareVersion=" + this.batteryFirmwareVersion + ")";
   }
}
