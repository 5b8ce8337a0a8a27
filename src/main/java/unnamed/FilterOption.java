/*
 * Describes one selectable filter entry: a vehicle type, a display name and an optional color
 * string. Equality covers all three fields. Instances can be Java-serialized and are also mapped
 * to JSON keys by Gson.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable. hexColor is the only field the constructor does not pass to Intrinsics.checkParameterIsNotNull, so it may be
 * null.
 */
public final class FilterOption implements Serializable {
   @SerializedName(
      value = "type"
   )
   private final VehicleType type;
   @SerializedName(
      value = "name"
   )
   private final String name;
   @SerializedName(
      value = "hexColor"
   )
   private final String hexColor;

   public final VehicleType getType() {
      return this.type;
   }

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilterOption) {
            FilterOption that = (FilterOption)other;
            if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.hexColor, that.hexColor)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Combines as (type hash * 31 + name hash) * 31 + color hash. The null branches for type and
    * name are reached only if the fields were filled without going through the constructor, which
    * rejects null for both.
    */
   public int hashCode() {
      VehicleType type = this.type;
      int nameHash = 0;
      int result;
      if (type != null) {
         result = type.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String text = this.name;
      if (text != null) {
         nameHash = text.hashCode();
      }

      text = this.hexColor;
      return (nameHash + result) * 31 + (text != null ? text.hashCode() : 0);
   }

   public String toString() {
      return "FilterOption(type=" + this.type + ", name=" + this.name + ", hexColor=" + this.hexColor + ")";
   }

   /**
    * Throws at once on a null type or name, so every instance built here has both set.
    */
   public FilterOption(VehicleType type, String name, String hexColor) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.type = type;
      this.name = name;
      this.hexColor = hexColor;
   }
}
