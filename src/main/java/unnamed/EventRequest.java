/*
 * Holds one event's timestamp string plus an optional position, accuracy and location timestamp,
 * mapped to JSON keys by Gson. No constructor or accessor is declared, so the private fields start
 * null and can only be set by reflection. Equality and hashing cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventRequest {
   @SerializedName(
      value = "date"
   )
   private String date;
   @SerializedName(
      value = "lat"
   )
   private Double lat;
   @SerializedName(
      value = "lng"
   )
   private Double lng;
   @SerializedName(
      value = "accuracy"
   )
   private Float accuracy;
   @SerializedName(
      value = "locationDate"
   )
   private String locationDate;

   public String toString() {
      return "EventRequest(date=" + this.date + ", lat=" + this.lat + ", lng=" + this.lng + ", accuracy=" + this.accuracy + ", locationDate=" + this.locationDate + ")";
   }

   /**
    * Folds the five fields in order, multiplying by 31 at each step and adding the field's hash,
    * or 0 for null. With only date set, the result is date.hashCode() * 31^4.
    */
   public int hashCode() {
      String text = this.date;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      Double coordinate = this.lat;
      int coordinateHash;
      if (coordinate != null) {
         coordinateHash = coordinate.hashCode();
      } else {
         coordinateHash = 0;
      }

      result = (result * 31 + coordinateHash) * 31;
      coordinate = this.lng;
      if (coordinate != null) {
         coordinateHash = coordinate.hashCode();
      } else {
         coordinateHash = 0;
      }

      Float accuracy = this.accuracy;
      int accuracyHash;
      if (accuracy != null) {
         accuracyHash = accuracy.hashCode();
      } else {
         accuracyHash = 0;
      }

      text = this.locationDate;
      return ((result + coordinateHash) * 31 + accuracyHash) * 31 + (text != null ? text.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EventRequest) {
            EventRequest that = (EventRequest)other;
            // Two requests whose fields are all null are equal, since areEqual treats two nulls as
            // equal.
            if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.lat, that.lat) && Intrinsics.areEqual(this.lng, that.lng) && Intrinsics.areEqual(this.accuracy, that.accuracy) && Intrinsics.areEqual(this.locationDate, that.locationDate)) {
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
