/*
 * Carries the data sent when a trip ends: the trip id, an optional position with its time and
 * accuracy, a distance, optional vehicle readings, whether a return tax is accepted and a lock
 * failure reason. The constructor rejects a null trip id or reason. The two setters change the
 * only mutable fields after construction. Equality and hashing cover all nine fields, so calling
 * either setter changes both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class EndTripRequest {
   @SerializedName(
      value = "tripId"
   )
   private final String tripId;
   @SerializedName(
      value = "lat"
   )
   private final Double lat;
   @SerializedName(
      value = "lng"
   )
   private final Double lng;
   @SerializedName(
      value = "locationDate"
   )
   private final String locationDate;
   @SerializedName(
      value = "accuracy"
   )
   private final Float accuracy;
   @SerializedName(
      value = "distance"
   )
   private final double distance;
   @SerializedName(
      value = "smartlockVitalsRequest"
   )
   private final VehicleParameters smartlockVitalsRequest;
   @SerializedName(
      value = "acceptReturnTax"
   )
   private boolean acceptReturnTax;
   @SerializedName(
      value = "lockFailureReason"
   )
   private LockFailureReason lockFailureReason;

   public final String getTripId() {
      return this.tripId;
   }

   /**
    * This field is read by equals and hashCode. An instance held in a hash-based collection must
    * be removed before this call and added again after it, or lookups will miss it.
    */
   public final void setAcceptReturnTax(boolean value) {
      this.acceptReturnTax = value;
   }

   /**
    * Rejects null, keeping the constructor's rule that the reason is always set. Like the other
    * setter, it changes the hash code.
    */
   public final void setLockFailureReason(LockFailureReason value) {
      Intrinsics.checkParameterIsNotNull(value, "<set-?>");
      this.lockFailureReason = value;
   }

   /**
    * lat, lng, locationDate, accuracy and the vehicle readings may all be null. distance is a
    * primitive, so it always has a value.
    */
   public EndTripRequest(String tripId, Double lat, Double lng, String locationDate, Float accuracy, double distance, VehicleParameters smartlockVitalsRequest, boolean acceptReturnTax, LockFailureReason lockFailureReason) {
      Intrinsics.checkParameterIsNotNull(tripId, "tripId");
      Intrinsics.checkParameterIsNotNull(lockFailureReason, "lockFailureReason");
      this.tripId = tripId;
      this.lat = lat;
      this.lng = lng;
      this.locationDate = locationDate;
      this.accuracy = accuracy;
      this.distance = distance;
      this.smartlockVitalsRequest = smartlockVitalsRequest;
      this.acceptReturnTax = acceptReturnTax;
      this.lockFailureReason = lockFailureReason;
   }

   // Kotlin default-arguments constructor: mask bits 7 and 8 default acceptReturnTax and lockFailureReason
   public EndTripRequest(String tripId, Double lat, Double lng, String locationDate, Float accuracy, double distance, VehicleParameters smartlockVitalsRequest, boolean acceptReturnTax, LockFailureReason lockFailureReason, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, a mask of 384 sets both bits, so the call gets false and
      // LockFailureReason.NONE whatever was passed. A mask of 0 passes both arguments through
      // unchanged.
      this(tripId, lat, lng, locationDate, accuracy, distance, smartlockVitalsRequest, (defaultsMask & 128) != 0 ? false : acceptReturnTax, (defaultsMask & 256) != 0 ? LockFailureReason.NONE : lockFailureReason);
   }

   public String toString() {
      return "EndTripRequest(tripId=" + this.tripId + ", lat=" + this.lat + ", lng=" + this.lng + ", locationDate=" + this.locationDate + ", accuracy=" + this.accuracy + ", distance=" + this.distance + ", smartlockVitalsRequest=" + this.smartlockVitalsRequest + ", acceptReturnTax=" + this.acceptReturnTax + ", lockFailureReason=" + this.lockFailureReason + ")";
   }

   /**
    * Folds the fields in declaration order as h = h * 31 + fieldHash, starting from the trip id,
    * with 0 for each null field. The interleaved assignments below expand to exactly that chain.
    */
   public int hashCode() {
      String text = this.tripId;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      Double coordinate = this.lat;
      int partial;
      if (coordinate != null) {
         partial = coordinate.hashCode();
      } else {
         partial = 0;
      }

      result = (result * 31 + partial) * 31;
      coordinate = this.lng;
      if (coordinate != null) {
         partial = coordinate.hashCode();
      } else {
         partial = 0;
      }

      text = this.locationDate;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      partial = (result + partial) * 31 + fieldHash;
      Float accuracy = this.accuracy;
      if (accuracy != null) {
         fieldHash = accuracy.hashCode();
      } else {
         fieldHash = 0;
      }

      partial = (partial * 31 + fieldHash) * 31;
      // distance is hashed the way Double.hashCode does it: the high 32 bits of the value's bit
      // pattern are XORed into the low 32. equals uses Double.compare, which agrees with that bit
      // pattern, so NaN matches NaN and 0.0 does not match -0.0.
      long distanceBits = Double.doubleToLongBits(this.distance);
      partial += (int)(distanceBits ^ distanceBits >>> 32);
      VehicleParameters vitals = this.smartlockVitalsRequest;
      int vitalsHash;
      if (vitals != null) {
         vitalsHash = vitals.hashCode();
      } else {
         vitalsHash = 0;
      }

      partial = (partial * 31 + vitalsHash) * 31;
      result = partial + (this.acceptReturnTax ? 1 : 0);
      LockFailureReason reason = this.lockFailureReason;
      // lockFailureReason is an enum, and an enum's hashCode is identity-based. This result can
      // therefore differ between runs of the program.
      return result * 31 + (reason != null ? reason.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EndTripRequest) {
            EndTripRequest that = (EndTripRequest)other;
            // Each reference field is compared with null-safe equality, so two requests that both
            // lack a position still match.
            if (Intrinsics.areEqual(this.tripId, that.tripId) && Intrinsics.areEqual(this.lat, that.lat) && Intrinsics.areEqual(this.lng, that.lng) && Intrinsics.areEqual(this.locationDate, that.locationDate) && Intrinsics.areEqual(this.accuracy, that.accuracy) && Double.compare(this.distance, that.distance) == 0 && Intrinsics.areEqual(this.smartlockVitalsRequest, that.smartlockVitalsRequest) && this.acceptReturnTax == that.acceptReturnTax && Intrinsics.areEqual(this.lockFailureReason, that.lockFailureReason)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
