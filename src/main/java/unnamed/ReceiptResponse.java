/*
 * Holds a trip receipt mapped by Gson. It covers timing, distance, a cal value, start and end
 * coordinates, a label, the trip id, the vehicle type, three MonetaryAmount values, a coupon, a
 * post action and whether the trip can be rated. It implements FeedItem, so it can be passed
 * wherever that interface is accepted. Only the trip id is checked for null, and the getters
 * return the stored fields directly. Equality and hashing cover all nineteen fields, checked in
 * declaration order.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReceiptResponse implements FeedItem {
   /**
    * A primitive long, so it can never be null. hashCode reduces it to an int by XORing its high
    * 32 bits into the low 32.
    */
   @SerializedName(
      value = "duration"
   )
   private final long duration;
   /**
    * Has no getter. It is read only by toString, equals and hashCode.
    */
   @SerializedName(
      value = "createdAt"
   )
   private final Date createdAt;
   @SerializedName(
      value = "startDate"
   )
   private final Date startDate;
   @SerializedName(
      value = "endDate"
   )
   private final Date endDate;
   /**
    * Compared with Double.compare in equals, so NaN matches NaN and 0.0 does not match -0.0. The
    * same rule applies to cal and the start coordinates.
    */
   @SerializedName(
      value = "distance"
   )
   private final double distance;
   @SerializedName(
      value = "cal"
   )
   private final double cal;
   /**
    * The start coordinates are primitives and always hold a number, while the end coordinates
    * below are boxed and may be null.
    */
   @SerializedName(
      value = "startLat"
   )
   private final double startLat;
   @SerializedName(
      value = "startLng"
   )
   private final double startLng;
   /**
    * getEndLat and getEndLng return null as is, so callers must check before unboxing to double.
    */
   @SerializedName(
      value = "endLat"
   )
   private final Double endLat;
   @SerializedName(
      value = "endLng"
   )
   private final Double endLng;
   @SerializedName(
      value = "label"
   )
   private final String label;
   @SerializedName(
      value = "tripId"
   )
   private final String tripId;
   @SerializedName(
      value = "vehicleType"
   )
   private final VehicleType vehicleType;
   @SerializedName(
      value = "formattedUserAmountDue"
   )
   private final MonetaryAmount formattedUserAmountDue;
   @SerializedName(
      value = "formattedTotalAmount"
   )
   private final MonetaryAmount formattedTotalAmount;
   @SerializedName(
      value = "formattedAppliedDiscount"
   )
   private final MonetaryAmount formattedAppliedDiscount;
   @SerializedName(
      value = "couponResponse"
   )
   private final Coupon2 couponResponse;
   @SerializedName(
      value = "postAction"
   )
   private final PostAction postAction;
   /**
    * Contributes 1 or 0 as the last term of hashCode.
    */
   @SerializedName(
      value = "canBeRated"
   )
   private final boolean canBeRated;
   /**
    * A single Companion instance, created when the class is initialized. It holds no state.
    */
   public static final ReceiptResponse.Companion Companion = new ReceiptResponse.Companion((DefaultConstructorMarker)null);

   public final long getDuration() {
      return this.duration;
   }

   public final Date getStartDate() {
      return this.startDate;
   }

   public final Date getEndDate() {
      return this.endDate;
   }

   public final double getDistance() {
      return this.distance;
   }

   public final double getStartLat() {
      return this.startLat;
   }

   public final double getStartLng() {
      return this.startLng;
   }

   public final Double getEndLat() {
      return this.endLat;
   }

   public final Double getEndLng() {
      return this.endLng;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTripId() {
      return this.tripId;
   }

   public final VehicleType getVehicleType() {
      return this.vehicleType;
   }

   public final MonetaryAmount getFormattedUserAmountDue() {
      return this.formattedUserAmountDue;
   }

   public final MonetaryAmount getFormattedTotalAmount() {
      return this.formattedTotalAmount;
   }

   public final MonetaryAmount getFormattedAppliedDiscount() {
      return this.formattedAppliedDiscount;
   }

   public final Coupon2 getCouponResponse() {
      return this.couponResponse;
   }

   public final PostAction getPostAction() {
      return this.postAction;
   }

   public final boolean getCanBeRated() {
      return this.canBeRated;
   }

   /**
    * tripId is the only argument passed to Intrinsics.checkParameterIsNotNull; every other reference argument is stored as
    * given.
    */
   public ReceiptResponse(long duration, Date createdAt, Date startDate, Date endDate, double distance, double cal, double startLat, double startLng, Double endLat, Double endLng, String label, String tripId, VehicleType vehicleType, MonetaryAmount formattedUserAmountDue, MonetaryAmount formattedTotalAmount, MonetaryAmount formattedAppliedDiscount, Coupon2 couponResponse, PostAction postAction, boolean canBeRated) {
      Intrinsics.checkParameterIsNotNull(tripId, "tripId");
      this.duration = duration;
      this.createdAt = createdAt;
      this.startDate = startDate;
      this.endDate = endDate;
      this.distance = distance;
      this.cal = cal;
      this.startLat = startLat;
      this.startLng = startLng;
      this.endLat = endLat;
      this.endLng = endLng;
      this.label = label;
      this.tripId = tripId;
      this.vehicleType = vehicleType;
      this.formattedUserAmountDue = formattedUserAmountDue;
      this.formattedTotalAmount = formattedTotalAmount;
      this.formattedAppliedDiscount = formattedAppliedDiscount;
      this.couponResponse = couponResponse;
      this.postAction = postAction;
      this.canBeRated = canBeRated;
   }

   // Kotlin default-arguments constructor: a set mask bit 17 leaves postAction null
   public ReceiptResponse(long duration, Date createdAt, Date startDate, Date endDate, double distance, double cal, double startLat, double startLng, Double endLat, Double endLng, String label, String tripId, VehicleType vehicleType, MonetaryAmount formattedUserAmountDue, MonetaryAmount formattedTotalAmount, MonetaryAmount formattedAppliedDiscount, Coupon2 couponResponse, PostAction postAction, boolean canBeRated, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, a mask of 131072 gives a null postAction even if one was passed. A mask of 0
      // passes it through, and no other mask bit is read.
      this(duration, createdAt, startDate, endDate, distance, cal, startLat, startLng, endLat, endLng, label, tripId, vehicleType, formattedUserAmountDue, formattedTotalAmount, formattedAppliedDiscount, couponResponse, (defaultsMask & 131072) != 0 ? null : postAction, canBeRated);
   }

   public String toString() {
      return "ReceiptResponse(duration=" + this.duration + ", createdAt=" + this.createdAt + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", distance=" + this.distance + ", cal=" + this.cal + ", startLat=" + this.startLat + ", startLng=" + this.startLng + ", endLat=" + this.endLat + ", endLng=" + this.endLng + ", label=" + this.label + ", tripId=" + this.tripId + ", vehicleType=" + this.vehicleType + ", formattedUserAmountDue=" + this.formattedUserAmountDue + ", formattedTotalAmount=" + this.formattedTotalAmount + ", formattedAppliedDiscount=" + this.formattedAppliedDiscount + ", couponResponse=" + this.couponResponse + ", postAction=" + this.postAction + ", canBeRated=" + this.canBeRated + ")";
   }

   /**
    * Folds every field in declaration order as result * 31 + fieldHash, with 0 for each null
    * reference. Longs and doubles are reduced to an int by XORing their high 32 bits into the low
    * 32, as Long.hashCode and Double.hashCode do.
    */
   public int hashCode() {
      long durationBits = this.duration;
      // A duration of 5 gives 5, since its high half is zero. A duration of 2^32 gives 1, because
      // the high bit 1 is XORed into a zero low half.
      int result = (int)(durationBits ^ durationBits >>> 32);
      result = result * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
      result = result * 31 + (this.startDate != null ? this.startDate.hashCode() : 0);
      result = result * 31 + (this.endDate != null ? this.endDate.hashCode() : 0);
      long bits = Double.doubleToLongBits(this.distance);
      result = result * 31 + (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.cal);
      result = result * 31 + (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.startLat);
      result = result * 31 + (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.startLng);
      result = result * 31 + (int)(bits ^ bits >>> 32);
      result = result * 31 + (this.endLat != null ? this.endLat.hashCode() : 0);
      result = result * 31 + (this.endLng != null ? this.endLng.hashCode() : 0);
      result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
      result = result * 31 + (this.tripId != null ? this.tripId.hashCode() : 0);
      result = result * 31 + (this.vehicleType != null ? this.vehicleType.hashCode() : 0);
      result = result * 31 + (this.formattedUserAmountDue != null ? this.formattedUserAmountDue.hashCode() : 0);
      result = result * 31 + (this.formattedTotalAmount != null ? this.formattedTotalAmount.hashCode() : 0);
      result = result * 31 + (this.formattedAppliedDiscount != null ? this.formattedAppliedDiscount.hashCode() : 0);
      result = result * 31 + (this.couponResponse != null ? this.couponResponse.hashCode() : 0);
      result = result * 31 + (this.postAction != null ? this.postAction.hashCode() : 0);
      return result * 31 + (this.canBeRated ? 1 : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReceiptResponse) {
            ReceiptResponse that = (ReceiptResponse)other;
            // Stops at the first mismatch. Doubles use Double.compare, so the result agrees with
            // the bit-based hash above.
            if (this.duration == that.duration && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.startDate, that.startDate) && Intrinsics.areEqual(this.endDate, that.endDate) && Double.compare(this.distance, that.distance) == 0 && Double.compare(this.cal, that.cal) == 0 && Double.compare(this.startLat, that.startLat) == 0 && Double.compare(this.startLng, that.startLng) == 0 && Intrinsics.areEqual(this.endLat, that.endLat) && Intrinsics.areEqual(this.endLng, that.endLng) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.tripId, that.tripId) && Intrinsics.areEqual(this.vehicleType, that.vehicleType) && Intrinsics.areEqual(this.formattedUserAmountDue, that.formattedUserAmountDue) && Intrinsics.areEqual(this.formattedTotalAmount, that.formattedTotalAmount) && Intrinsics.areEqual(this.formattedAppliedDiscount, that.formattedAppliedDiscount) && Intrinsics.areEqual(this.couponResponse, that.couponResponse) && Intrinsics.areEqual(this.postAction, that.postAction) && this.canBeRated == that.canBeRated) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Declares no fields or methods, only constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
