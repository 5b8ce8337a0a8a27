/*
 * Gson request body holding one boolean, serialized under the JSON key normalSpeed, with equality
 * based on that value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SpeedManagementRequest {
   @SerializedName(
      value = "normalSpeed"
   )
   private final boolean normalSpeed;

   @Override
   public String toString() {
      return "SpeedManagementRequest(normalSpeed=" + this.normalSpeed + ")";
   }

   @Override
   public int hashCode() {
      // The hash is 1 for true and 0 for false. The ternary leaves both unchanged, which keeps the
      // hash consistent with equals.
      int result = this.normalSpeed ? 1 : 0;
      return result != 0 ? 1 : result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SpeedManagementRequest) {
            SpeedManagementRequest request = (SpeedManagementRequest)other;
            if(this.normalSpeed == request.normalSpeed) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public SpeedManagementRequest(boolean normalSpeed) {
      this.normalSpeed = normalSpeed;
   }
}
